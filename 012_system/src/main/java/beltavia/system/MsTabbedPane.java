package beltavia.system;

import javax.swing.JTabbedPane;

/**
 * The tabs of a frame: one panel per tab, titled by the panel's name (AllgemeinesPanel gives
 * "Allgemeines").
 */
public class MsTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	protected MsFrame frame;

	public MsTabbedPane(MsFrame aFrame) {
		super();
		frame = aFrame;
	}

	public void addPanel(MsPanel panel) {
		addPanel(panel, titleOf(panel));
	}

	public void addPanel(MsPanel panel, String title) {
		addTab(title, panel);
	}

	/** The title of a panel's tab: its class name without "Panel" and trailing digits. */
	public static String titleOf(MsPanel panel) {
		String name = panel.getClass().getSimpleName();
		if (name.endsWith("Panel")) name = name.substring(0, name.length() - 5);
		int end = name.length();
		while (end > 1 && Character.isDigit(name.charAt(end - 1))) end--;
		return name.substring(0, end);
	}

	/** The panel of the tab shown. */
	public MsPanel getNowPanel() {
		return (MsPanel) getSelectedComponent();
	}

	public MsFrame getFrame() {
		return frame;
	}

	public void setBoundsOfThePanel(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}
}
