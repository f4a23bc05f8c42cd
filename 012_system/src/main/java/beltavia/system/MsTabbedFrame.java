package beltavia.system;

import java.awt.BorderLayout;

/**
 * Dialog mit Karteireitern: jedes addPanel wird ein Reiter von tp, die Button-Leiste steht unten.
 * Alle Reiter werden mit theData gefüllt.
 */
public class MsTabbedFrame extends MsFrame {

	protected MsTabbedPane tp;

	public MsTabbedFrame() {
		super();
	}

	public MsTabbedFrame(String title) {
		super(title);
	}

	public MsTabbedFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public void initLayout() {
		getContentPane().setLayout(new BorderLayout());
	}

	public MsTabbedPane getTabbedPane() {
		if (tp == null) tp = new MsTabbedPane(this);
		return tp;
	}

	/** das Panel wird ein Reiter */
	public void addPanel(MsPanel panel) {
		if (panel == null) return;
		panels.add(panel);
		getTabbedPane().addPanel(panel);
	}

	public void addTabbedPane(MsTabbedPane pane) {
		tp = pane;
		getContentPane().add(pane, BorderLayout.CENTER);
	}

	public void addFrameButtonPanel(MsFrameButtonPanel panel) {
		if (panel == null) return;
		frameButtonsPanel = panel;
		panels.add(panel);
		getContentPane().add(panel, BorderLayout.SOUTH);
	}

	/** Standardleiste Ok/Beenden unten */
	public void initFrameButtons() {
		if (frameButtonsPanel == null) frameButtonsPanel = new OkBeendenButtonPanel(this);
		if (!panels.contains(frameButtonsPanel)) panels.add(frameButtonsPanel);
		getContentPane().add(frameButtonsPanel, BorderLayout.SOUTH);
	}

	/** Reiter in die Mitte, Buttons nach unten */
	public void calcPanelPositions() {
		if (tp != null && tp.getParent() == null) addTabbedPane(tp);
		if (frameButtonsPanel != null && frameButtonsPanel.getParent() == null) initFrameButtons();
		validate();
	}
}
