package beltavia.system;

import javax.swing.UIManager;

/**
 * A look and feel of the dialogs the user can choose (UserParameter layout); the entries are the
 * look and feels installed in the Java runtime, numbered from 1.
 */
public class TwnLookAndFeel extends MsObject {

	protected static TwnLookAndFeels allLookAndFeels;

	protected String name;
	protected String className;

	public TwnLookAndFeel(int id, String aName, String aClassName) {
		super(id);
		name = aName;
		className = aClassName;
	}

	/** All look and feels installed, the same list every time. */
	public static synchronized TwnLookAndFeels getAllLookAndFeels() {
		if (allLookAndFeels == null) {
			allLookAndFeels = new TwnLookAndFeels();
			UIManager.LookAndFeelInfo[] infos = UIManager.getInstalledLookAndFeels();
			for (int i = 0; i < infos.length; i++) {
				allLookAndFeels.add(new TwnLookAndFeel(i + 1, infos[i].getName(), infos[i].getClassName()));
			}
		}
		return allLookAndFeels;
	}

	public String getName() {
		return name;
	}

	public String getClassName() {
		return className;
	}

	/** Makes it the look and feel of the windows opened from now on. */
	public void install() {
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception e) {
			MsSystem.println("TwnLookAndFeel: " + className + " nicht verfügbar: " + e.getMessage());
		}
	}

	public String infoString() {
		return name;
	}
}
