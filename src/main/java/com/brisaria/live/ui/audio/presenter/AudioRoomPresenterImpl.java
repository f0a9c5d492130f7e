/*
 * Runs each voice room request through the private request method, which checks the network, sends
 * the call on the io scheduler and gives a non-null response to a callback on the main thread. The
 * view gets loadRequestStarted before a call and loadRequestCompleted after a reply or error;
 * failures show as network errors. Seat responses are tagged with their room id before they reach
 * the view. Every subscription goes into one CompositeDisposable, which detachView clears before
 * the base class detaches the view.
 */
package com.brisaria.live.ui.audio.presenter;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.base.BasePresenter2;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.ui.audio.contract.AudioRoomPresenter;
import com.brisaria.live.ui.audio.contract.AudioRoomView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Every request of the voice room goes through here; results reach the screen only while it is
 * attached, and detaching cancels what is still in flight.
 */
public class AudioRoomPresenterImpl extends BasePresenter2<AudioRoomView> implements AudioRoomPresenter {

    /**
     * Online users are fetched as page 1 only, this many per request.
     */
    private static final int ONLINE_PAGE_SIZE = 20;
    // The amounts the gift panel offers for one send.
    private static final List<Integer> GIFT_NUMS = Arrays.asList(1, 10, 66, 99, 188, 520, 1314);

    /**
     * Holds every request in flight so detachView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each request gets a fresh random nonce along with the current time.
     */
    private static String nonce() {
        return UUID.randomUUID().toString();
    }

    /**
     * Runs the request on io and hands a non-null result to the view on the main thread;
     * failures are reported as network errors.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<BaseResponse<T>> onResult) {
        // With no network, the call is not sent and neither loadRequestStarted nor
        // loadRequestCompleted is called.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            view.showErrorNetwork(true);
            return;
        }
        // Each started request is paired with one loadRequestCompleted, whether it succeeds,
        // returns nothing or fails.
        view.loadRequestStarted();
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that fails ResponseChecker shows a loading error instead of
                    // reaching the callback.
                    if (ResponseChecker.isNotNull(response)) {
                        onResult.accept(response);
                    } else {
                        view.showLoadingError();
                    }
                    view.loadRequestCompleted();
                }, e -> {
                    // A thrown error, such as a timeout or a parse failure, counts as a network
                    // error.
                    view.loadRequestCompleted();
                    view.showErrorNetwork(true);
                }));
    }

    @Override
    public void loadRoomInfo(long roomId) {
        request(ApiServiceFactory.getShortTimeoutService().roomInfo(nonce(), System.currentTimeMillis(), roomId),
                response -> view.setRoomInfo(response));
    }

    @Override
    public void loadSeatInfo(long roomId) {
        // Seat data arrives without a room id, so it is filled in from the argument.
        request(ApiServiceFactory.getShortTimeoutService().seatInfo(nonce(), System.currentTimeMillis(), roomId),
                response -> {
                    // Seats carry their room, so a timed-out seat can be stood up on its own.
                    if (response.getData() != null && response.getData().getSeats() != null) {
                        for (SeatItem seat : response.getData().getSeats()) {
                            seat.setRoomId(roomId);
                        }
                    }
                    view.setSeatInfo(response);
                });
    }

    @Override
    public void loadOnlineUsers(long roomId) {
        request(ApiServiceFactory.getShortTimeoutService().onlineUsers(nonce(), System.currentTimeMillis(), roomId, 1, ONLINE_PAGE_SIZE),
                response -> view.setOnlineUsers(response));
    }

    @Override
    public void loadGiftList() {
        request(ApiServiceFactory.getShortTimeoutService().requestLiveGiftList(nonce(), System.currentTimeMillis()),
                response -> view.setLiveGiftList(response));
    }

    @Override
    public void loadGiftNums() {
        // The amounts are a fixed local list, so no request or loading state is involved.
        view.setLiveGiftNums(GIFT_NUMS);
    }

    @Override
    public void sendGift(long roomId, String giftId, String receivers, int num) {
        request(ApiServiceFactory.getShortTimeoutService().sendLiveGift(nonce(), System.currentTimeMillis(), roomId, giftId, receivers, num),
                response -> view.onSendLiveGiftResponse(response));
    }

    @Override
    public void renewRoom(long roomId, int priceId) {
        request(ApiServiceFactory.getShortTimeoutService().renew(nonce(), System.currentTimeMillis(), roomId, priceId),
                response -> view.renew(response));
    }

    @Override
    public void operateSeat(long roomId, int seatId, int actionType) {
        request(ApiServiceFactory.getShortTimeoutService().seatOperation(nonce(), System.currentTimeMillis(), roomId, seatId, actionType),
                response -> {
                    // The single returned seat is tagged with the room too, the same as in
                    // loadSeatInfo.
                    if (response.getData() != null && response.getData().getSeatItem() != null) {
                        response.getData().getSeatItem().setRoomId(roomId);
                    }
                    view.seatOperation(response);
                });
    }

    @Override
    public void detachView() {
        // clear disposes the pending requests but keeps the container usable, so a later attach
        // can start new ones; it runs first so no reply reaches the detached view.
        disposables.clear();
        super.detachView();
    }
}
