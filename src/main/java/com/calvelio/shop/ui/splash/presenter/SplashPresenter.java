package com.calvelio.shop.ui.splash.presenter;

/**
 * Presenter type of the splash screen. The splash makes its requests through SplashManager, so
 * the screen attaches no presenter (getPresenter stays null).
 */
public class SplashPresenter {
}
