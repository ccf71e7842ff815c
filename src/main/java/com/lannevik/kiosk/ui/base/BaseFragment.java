/*
 * Base fragment that publishes each lifecycle step to a stream, binds views once the view exists,
 * and injects mBoxStoreUtil during onCreate. Views are bound in onViewCreated and unbound in
 * onDestroyView. Subclasses that override these methods must call super so that events keep
 * flowing and mUnbinder is set. bindToLifecycle, bindUntilEvent and lifecycle let subscribers stop
 * at a given fragment event.
 */
package com.lannevik.kiosk.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;

import com.metova.slim.SlimFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

/**
 * This is the base fragment for the application (allows us to easily add boiler plate stuff for fragments).  Current boiler
 * plate stuff:
 * <p>
 * Lifecycle event stream, view binding and injection
 */
public class BaseFragment extends SlimFragment {

    /**
     * Receives every event emitted by the overrides below.
     */
    public final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public Unbinder mUnbinder;

    /**
     * This will bind until the passed in lifecycle event
     *
     * @param event Lifecycle type event to bind to
     * @return LifecycleTransformer that can be used to bind to an observable to control automatic unsubscribe
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // Ties a subscription to one event, for example DESTROY_VIEW for work that touches views.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * This will automatically bind to the lifecycle events of this fragment
     *
     * @return LifecycleTransformer that can be used to bind to an observable to control automatic unsubscribe
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }

    /**
     * Exposes the lifecycle events of this fragment as a stream.
     *
     * @return stream of the lifecycle events
     */
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    /**
     * Set by injection in onCreate. Subclasses that declare their own field of the same name hide
     * this one.
     */
    public BoxStoreUtil mBoxStoreUtil;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the CREATE event, so subscribers to CREATE see the injected
        // field.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
    }

    @Override
    public void onDestroyView() {
        // Emitted before unbinding and before super, so subscribers ending on DESTROY_VIEW stop
        // while the view fields are still set.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Depends on onViewCreated having run, since that is where mUnbinder is assigned.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifecycleSubject.onNext(FragmentEvent.STOP);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This event is emitted before the view fields are bound on the next line.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Binds views inside the given root view. The Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
    }

    public BoxStoreUtil getMBoxStoreUtil() {
        return mBoxStoreUtil;
    }

    public void closeSoftKeyboard() {

        View view = getActivity().getCurrentFocus();
        // When no view has focus, there is no window token, so nothing is hidden.
        if ( view != null ) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // Flags of 0 hide the keyboard without extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

}
