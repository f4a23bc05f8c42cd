package beltavia.system;

/**
 * Portal unterhalb eines Modul-Portals (z.B. Stammdaten eines Moduls).
 */
public class MsSubPortalFrame extends MsPortalFrame {

	public MsSubPortalFrame() {
		super();
	}

	public MsSubPortalFrame(String title) {
		super(title);
	}

	public MsSubPortalFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}
}
