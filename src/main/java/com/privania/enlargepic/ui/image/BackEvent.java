package com.privania.enlargepic.ui.image;

/**
 * Posted on EventBus when the history screen is left by its back button.
 */
public class BackEvent {
}
