package com.flashingandroid.server.ctslink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BaseAdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nano.Weather$Location;

/** The ad configuration messages that every placement is read from, and the wire rules they keep. */
@RunWith(RobolectricTestRunner.class)
public class ProtoMessagesTest {

    @Test
    public void adsPageWithPlacementsSurvivesParcelAndWire() throws Exception {
        UniAdsProto$AdsPlacement splash = new UniAdsProto$AdsPlacement();
        splash.base = new UniAdsProto$BaseAdsPlacement();
        splash.base.placementId = "887654321";
        splash.setSplash(new UniAdsProto$SplashParams());
        UniAdsProto$AdsPlacement reward = new UniAdsProto$AdsPlacement();
        reward.setRewardVideo(new UniAdsProto$RewardParams());
        UniAdsProto$AdsPage page = new UniAdsProto$AdsPage();
        page.placements = new UniAdsProto$AdsPlacement[]{splash, reward};

        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UniAdsProto$AdsPage back = UniAdsProto$AdsPage.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, back.placements.length);
        assertEquals("887654321", back.placements[0].base.placementId);
        assertTrue(back.placements[0].hasSplash());
        assertNull(back.placements[0].getRewardVideo());
        assertEquals(UniAdsProto$AdsPlacement.REWARD_VIDEO_FIELD_NUMBER, back.placements[1].getParamsCase());
        assertArrayEquals(MessageNano.toByteArray(page), MessageNano.toByteArray(back));
    }

    @Test
    public void oneofKeepsOnlyTheLastMemberSet() {
        UniAdsProto$AdsPlacement placement = new UniAdsProto$AdsPlacement();
        placement.setSplash(new UniAdsProto$SplashParams());
        placement.setRewardVideo(new UniAdsProto$RewardParams());
        assertFalse(placement.hasSplash());
        assertTrue(placement.hasRewardVideo());
    }

    @Test
    public void locationWritesItsPathOnlyWhenSet() throws Exception {
        Weather$Location location = new Weather$Location();
        assertEquals(6, location.getSerializedSize());
        location.path = "cn/beijing";
        Weather$Location back = Weather$Location.parseFrom(MessageNano.toByteArray(location));
        assertEquals("cn/beijing", back.path);
        assertEquals(18, location.getSerializedSize());
    }
}
