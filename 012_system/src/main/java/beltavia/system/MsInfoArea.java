package beltavia.system;

/**
 * A text of several lines that the panel fills and the user can only read.
 */
public class MsInfoArea extends MsTextArea {

	public MsInfoArea() {
		this(null);
	}

	public MsInfoArea(MsPanel aPanel) {
		super(aPanel);
		setEditable(false);
		getJTextArea().setBackground(javax.swing.UIManager.getColor("Panel.background"));
	}
}
