/*
 * Dialog for editing a user's settings. Its panel has a text, integer or check-box field for every
 * setting except layout. initPanels adds that panel and an "ok" button panel, calculates their
 * positions and then calls getTheData. fillWith copies a settings hashtable into the fields, and
 * getInput reads them back under the same names that UserParameter.storeTheDataFor accepts. The
 * field names and their order match getFillDataDescription.
 */
package beltavia.system.user;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Die Einstellungen eines Benutzers (Objekt: sein UserParameter), Daten wie
 * UserParameterClient.getTheDataForUserParameter.
 */
public class UserParameterFrame extends MsFrame {

	public UserParameterFrame() {
		super();
		// Fixed window title, which means "user settings".
		setTitle("Benutzereinstellungen");
	}

	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}

	public void initPanels() {
		addPanel(new UserParameterPanel(this));
		addFrameButtonPanel("ok");
		calcPanelPositions();
		// Called last, once the settings panel and the button panel have been added and
		// positioned.
		getTheData();
	}

	/** Die Felder der Einstellungen. */
	public static class UserParameterPanel extends MsPanel {
		private static final long serialVersionUID = 1L;
		protected MsTextField theme;
		protected IntTextField dialogSize;
		protected MsCheckBox queryFrame;
		protected MsCheckBox queryEnterLikeTab;
		protected IntTextField startreiterVerkauf;
		protected IntTextField startreiterEinkauf;
		protected MsTextField myTitle;
		protected MsTextField browserLinux;
		protected MsTextField browserMac;
		protected MsTextField browserWindows;

		public UserParameterPanel(MsFrame frame) {
			super(frame);
			// The fields are created here, in the constructor, so they exist before fillWith or
			// getInput can run.
			initComponents();
		}

		public void initComponents() {
			setLayout(null);
			newBorder("");
			// Two column widths of 250 pixels. Every field below starts in column 0 or 1, and the
			// browser fields pass a further argument of 2.
			setColumnPixelWidth(new int[] { 250, 250 });
			myTitle = newText("Titel der Dialoge", 0, 0);
			theme = newText("Farbschema", 1, 0);
			dialogSize = newIntegerField("Dialoggröße (%)", 0, 2);
			queryFrame = newCheckBox("Dialoge mit Rahmen", 1, 2);
			queryEnterLikeTab = newCheckBox("Enter wie Tabulator", 1, 3);
			startreiterVerkauf = newIntegerField("Startreiter Verkauf", 0, 4);
			startreiterEinkauf = newIntegerField("Startreiter Einkauf", 1, 4);
			browserLinux = newText("Browser Linux", 0, 6, 2);
			browserMac = newText("Browser Mac", 0, 8, 2);
			browserWindows = newText("Browser Windows", 0, 10, 2);
			// 520 wide, which is slightly more than the two 250-pixel columns together.
			setInitialSize(520, 300);
			// Called after every field has been assigned.
			fill();
		}

		public void fillWith(ParameterHashtable data) {
			myTitle.setValue(data.getString("myTitle"));
			theme.setValue(data.getString("theme"));
			dialogSize.setValue(data.getInteger("dialogSize"));
			// Boolean values are unwrapped with get(), while strings and integers are handed to
			// the fields as Ms objects.
			queryFrame.setValue(data.getBoolean("queryFrame").get());
			queryEnterLikeTab.setValue(data.getBoolean("queryEnterLikeTab").get());
			startreiterVerkauf.setValue(data.getInteger("startreiterVerkauf"));
			startreiterEinkauf.setValue(data.getInteger("startreiterEinkauf"));
			browserLinux.setValue(data.getString("browserLinux"));
			browserMac.setValue(data.getString("browserMac"));
			browserWindows.setValue(data.getString("browserWindows"));
		}

		/**
		 * Reads the current field contents into a new hashtable with the same names and types as
		 * getFillDataDescription.
		 */
		public ParameterHashtable getInput() {
			ParameterHashtable input = new ParameterHashtable(new String[] { "String", "myTitle", "String", "theme",
					"Integer", "dialogSize", "Boolean", "queryFrame", "Boolean", "queryEnterLikeTab",
					"Integer", "startreiterVerkauf", "Integer", "startreiterEinkauf",
					"String", "browserLinux", "String", "browserMac", "String", "browserWindows" });
			// Text is trimmed, so leading and trailing spaces are never stored.
			input.putString("myTitle", myTitle.getText().trim());
			input.putString("theme", theme.getText().trim());
			// value turns an empty integer field into 0.
			input.putInteger("dialogSize", value(dialogSize));
			input.putBoolean("queryFrame", queryFrame.getValue());
			input.putBoolean("queryEnterLikeTab", queryEnterLikeTab.getValue());
			input.putInteger("startreiterVerkauf", value(startreiterVerkauf));
			input.putInteger("startreiterEinkauf", value(startreiterEinkauf));
			input.putString("browserLinux", browserLinux.getText().trim());
			input.putString("browserMac", browserMac.getText().trim());
			input.putString("browserWindows", browserWindows.getText().trim());
			return input;
		}

		/**
		 * The same ten type/name pairs, in the same order, as getInput; layout is not among them.
		 */
		public String[] getFillDataDescription() {
			return new String[] { "String", "myTitle", "String", "theme", "Integer", "dialogSize", "Boolean", "queryFrame",
					"Boolean", "queryEnterLikeTab", "Integer", "startreiterVerkauf", "Integer", "startreiterEinkauf",
					"String", "browserLinux", "String", "browserMac", "String", "browserWindows" };
		}

		private static int value(IntTextField field) {
			MsInteger v = field.getValue();
			// A field whose value is null yields 0; an empty "Startreiter Verkauf" field, for
			// example, sends startreiterVerkauf=0.
			return v == null ? 0 : v.get();
		}
	}
}
