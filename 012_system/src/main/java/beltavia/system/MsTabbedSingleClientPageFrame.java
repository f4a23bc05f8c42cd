package beltavia.system;

/**
 * Seiten-Dialog, dessen Seite aus Karteireitern besteht: jedes addPanel wird ein Reiter von tp
 * und ein Seiten-Panel. Kontroll-Panel, tp und Button-Leiste legen die Dialoge selbst aus.
 */
public class MsTabbedSingleClientPageFrame extends MsSingleClientPageFrame {

	protected MsTabbedPane tp;

	public MsTabbedSingleClientPageFrame() {
		super();
	}

	public MsTabbedSingleClientPageFrame(String title) {
		super(title);
	}

	public MsTabbedSingleClientPageFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public MsTabbedPane getTabbedPane() {
		if (tp == null) tp = new MsTabbedPane(this);
		return tp;
	}

	/** das Panel wird ein Reiter der Seite */
	public void addPanel(MsPanel panel) {
		if (panel == null) return;
		panels.add(panel);
		pagePanels.add(panel);
		getTabbedPane().addPanel(panel);
	}
}
