/*
 * Lays out a room's seats in two tiers: up to two main seats bound to the owner and accompany item
 * views, and up to eight extra seats bound to position_0 through position_7. bindPositions drives
 * both tiers, and each seat is resolved the same way. Status 0 closes a seat; otherwise a user is
 * bound, with a mute icon when ban is 1, or the empty seat shows the muted or join-chat state.
 * Only the first main seat receives the anchor certificate. Positions past the caps are ignored,
 * and item views beyond the list length keep whatever they showed before.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.Position;
import com.zalvotec.who.voiceroom.databinding.WanderPositionsViewBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WanderPositionsView extends ConstraintLayout {

    /**
     * Indexed by position in the main list; its two entries match the two-seat cap in
     * bindMainSeats.
     */
    public final Integer[] ownerViewIds = {
            R.id.owner, R.id.accompany
    };

    /**
     * Eight ids, matching the eight-seat cap in bindExtraSeats. Every id must resolve to a
     * WanderPositionItemView in the inflated layout, or the assignment from findViewById fails its
     * cast.
     */
    public final Integer[] seatViewIds = {
        R.id.position_0,
        R.id.position_1,
        R.id.position_2,
        R.id.position_3,
        R.id.position_4,
        R.id.position_5,
        R.id.position_6,
        R.id.position_7,
    };

    public WanderPositionsViewBinding binding;

    public WanderPositionsView(Context context) {
        this(context, null);
    }

    public WanderPositionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            inflate(context, R.layout.wander_positions_view, this);
        } else {
            WanderPositionsViewBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.wander_positions_view, this, true);
            this.binding = inflate;
        }
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    public final void bindPositions(
            @org.jetbrains.annotations.Nullable List<Position> mainPositions,
            @org.jetbrains.annotations.Nullable List<Position> extraPositions,
            @org.jetbrains.annotations.Nullable AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo
    ) {
        // A null main list skips the extras too, leaving every seat as it was previously bound.
        if (mainPositions == null) {
            return;
        }

        bindMainSeats(mainPositions, anchorCertInfo);
        bindExtraSeats(extraPositions);
    }

    public final void bindMainSeats(List<Position> mainPositions, AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo) {
        int viewVisible = View.VISIBLE;
        final int size = 2;
        // The second main seat's view is shown only when there are at least two main positions;
        // for example, a list of one hides positionView1 and binds only the owner view.
        if (mainPositions.size() >= size) {
            binding.positionView1.setVisibility(viewVisible);
        } else {
            binding.positionView1.setVisibility(View.GONE);
        }

        List<Position> positionList = mainPositions.size() > size
                ? mainPositions.subList(0, size)
                : mainPositions;
        int i = 0;
        for (Object o : positionList) {
            int next = i + 1;
            // Only reachable after the int counter overflows.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Position position = (Position) o;
            WanderPositionItemView itemView = findViewById(ownerViewIds[i]);
            if (i == 0) {
                itemView.showAnchorCert(anchorCertInfo);
            }

            // A null status counts as open; only an explicit 0 closes the seat.
            if (!(position.getStatus() != null && position.getStatus() == 0)) {
                if (position.getPositionUser() != null) {
                    itemView.bindUser(position.getPositionUser());
                    // No unban branch is needed: bindUser already hides the state icon, so a mute
                    // icon from an earlier bind disappears.
                    if (position.getBan() != null && position.getBan() == 1) {
                        itemView.showMuteIcon();
                    }
                } else {
                    itemView.clearHeadDress();

                    if (position.getBan() != null && position.getBan() == 1) {
                        itemView.showMutedState();
                    } else {
                        itemView.showJoinChatState();
                    }
                }
            } else {
                itemView.showCloseState();
            }
            i = next;
        }
    }

    public final void bindExtraSeats(List<Position> extraPositions) {
        if (extraPositions != null && !extraPositions.isEmpty()) {
            binding.groupOne.setVisibility(View.VISIBLE);
            int size = extraPositions.size();
            // Example: six extra positions show both groups and bind position_0 to position_5,
            // while position_6 and position_7 keep their earlier state.
            if (size > 4) {
                binding.groupTwo.setVisibility(View.VISIBLE);
            } else {
                binding.groupTwo.setVisibility(View.GONE);
            }
            // Anything beyond eight is dropped, so the index never goes past the end of
            // seatViewIds.
            List<Position> positionList = size > 8
                    ? extraPositions.subList(0, 8)
                    : extraPositions;

            int i = 0;
            for (Object o : positionList) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Position position = (Position) o;
                WanderPositionItemView itemView = findViewById(seatViewIds[i]);

                // Same per-seat rules as the main seats, without the certificate.
                if (!(position.getStatus() != null && position.getStatus() == 0)) {
                    if (position.getPositionUser() != null) {
                        itemView.bindUser(position.getPositionUser());
                        if (position.getBan() != null && position.getBan() == 1) {
                            itemView.showMuteIcon();
                        }
                    } else {
                        itemView.clearHeadDress();

                        if (position.getBan() != null && position.getBan() == 1) {
                            itemView.showMutedState();
                        } else {
                            itemView.showJoinChatState();
                        }
                    }
                } else {
                    itemView.showCloseState();
                }
                i = next;
            }
        } else {
            // An empty or null list hides both groups without touching the individual seats.
            binding.groupOne.setVisibility(View.GONE);
            binding.groupTwo.setVisibility(View.GONE);
        }
    }

}
