/*
 * Gives empty bodies for the top bar callbacks listed here, so subclasses override only the clicks
 * they react to.
 */
package com.calneto.mobile.view;

public abstract class TopBarClickListener implements CalneToTopBar.ITopBarClickListener {
    @Override
    public void leftClick() {

    }

    @Override
    public void rightClick() {

    }

    @Override
    public void rightClick2() {

    }

    @Override
    public void searchClick() {

    }

    @Override
    public void rightImageCLick() {

    }
}
