package beltavia.system;

/**
 * Dialog der Datensicherung: die Sicherungen (Datensicherungen), eine neue anlegen oder eine
 * vorhandene überschreiben ("sichern") und eine zurückspielen. Daten wie
 * Datensicherungen.getTheDataForAbstractDatenSichern.
 */
public class DatensicherungFrame extends MsFrame {
	protected DatensicherungPanel panel;

	public DatensicherungFrame() {
		super();
		setTitle("Datensicherung");
	}

	public void initPanels() {
		addPanel(panel = new DatensicherungPanel(this));
		addFrameButtonPanel("beenden");
		calcPanelPositions();
		getTheData();
	}

	/** Ohne Zugriffslogik: die Sicherungen dieses Programms */
	public void getTheData() {
		if (queryGetDataFromKomponente()) {
			super.getTheData();
			return;
		}
		theData = Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern();
		fillBasic();
	}

	public void buttonClicked(MsPanel aPanel, String action, ObjectId id) {
		int index = panel.getIndex();
		if ("sichern".equals(action)) {
			if (index < 0) index = Datensicherungen.getDatensicherungen().size();
			else if (!yesNoDialog("Sicherung überschreiben?")) return;
			sichern(index, panel.getTitel());
			getTheData();
		}
		else if ("zurueckspielen".equals(action)) {
			if (index >= 0 && yesNoDialog("Alle Daten durch die Sicherung ersetzen?")) zurückspielen(index);
		}
		else super.buttonClicked(aPanel, action, id);
	}

	/** Sichert in die Sicherung index (neu: index = Anzahl) mit dem Titel titel. */
	protected void sichern(int index, String titel) {
		Datensicherungen.saveData(index, "", titel, System.getProperty("user.name", ""));
	}

	/** Spielt die Sicherung index zurück. */
	protected void zurückspielen(int index) {
		Datensicherungen.loadData(index, "");
	}

	/** Liste der Sicherungen, Titel, Knöpfe sichern und zurückspielen. */
	public static class DatensicherungPanel extends MsPanel {
		private static final long serialVersionUID = 1L;
		protected MsList sicherungen;
		protected MsTextField titel;

		public DatensicherungPanel(MsFrame frame) {
			super(frame);
			initComponents();
		}

		public void initComponents() {
			setLayout(null);
			newBorder("");
			setColumnPixelWidth(new int[] { 360, 140 });
			sicherungen = newListBox("Datensicherungen", 0, 0, 1, 10);
			sicherungen.singleSelection();
			titel = newText("Titel", 0, 12);
			newButton("sichern", "sichern", 1, 1);
			newButton("zurückspielen", "zurueckspielen", 1, 2);
			setInitialSize(520, 360);
			fill();
		}

		public void fillWith(ParameterHashtable data) {
			sicherungen.contents(data.containsKey("datensicherungen") ? data.getNamedObjectIds("datensicherungen") : new NamedObjectIds());
		}

		/** Index der gewählten Sicherung, -1 ohne Auswahl */
		public int getIndex() {
			NamedObjectId value = sicherungen.getValue();
			return value == null || value.isDefaultId() ? -1 : value.getIdAsInt() - 1;
		}

		public String getTitel() {
			return titel.getText().trim();
		}
	}
}
