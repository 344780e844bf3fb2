package com.beldeza.mzsetting;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part that a device plays itself: Robolectric knows no media until told. */
final class Host {

    private Host() {
    }

    static void mediaPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }
}
