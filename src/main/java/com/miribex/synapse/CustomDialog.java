/*
 * Wraps Dialog for this game: it uses Assets.skin_dialo, sets fixed padding, makes buttons 120 by
 * 60, and is modal and not movable. Its text and button methods return this, so calls can be
 * chained before show().
 */
package com.miribex.synapse;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class CustomDialog extends Dialog{

	public Skin sc1;
	public CustomDialog(String title) {
		super(title,  Assets.skin_dialo);
		initialize();
	}
	private void initialize() {
		padTop(40);
		padBottom(20);
		getButtonTable().defaults().height(60);
		getButtonTable().defaults().width(120);
		setModal(true);
		setMovable(false);
	}

	public CustomDialog text(String text) {
		super.text(new Label(text,  Assets.skin_dialo));
		return this;
	}

	public CustomDialog button(String text, InputListener inputListener) {
		TextButton button = new TextButton(text,  Assets.skin_dialo);
		button.addListener(inputListener);
		this.button(button);
		return this;
	}

	/**
	 * The fixed preferred size of 350 by 240 is what Dialog.show uses to size and centre the
	 * dialog, whatever its content.
	 */
	@Override
	public float getPrefHeight() {
		return 240;
	}

	@Override
	public float getPrefWidth() {
		return 350;
	}
}
