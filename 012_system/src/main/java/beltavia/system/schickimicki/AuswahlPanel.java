package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Eine Liste (Listen, Sortierfolgen oder Notizen eines Objekts) mit Knöpfen daneben.
 */
public class AuswahlPanel extends SchickimickiPanel {
	private static final long serialVersionUID = 1L;
	protected String key;
	protected String titel;
	protected String[] knoepfe;
	protected MsList liste;

	/**
	 * key: die Daten der Liste; knoepfe: Paare aus Text und Aktion.
	 */
	public AuswahlPanel(MsFrame frame, String key, String titel, String[] knoepfe) {
		super(frame);
		this.key = key;
		this.titel = titel;
		this.knoepfe = knoepfe;
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 320, 130 });
		liste = newListBox(titel, 0, 0, 1, 12);
		liste.singleSelection();
		for (int i = 0; i + 1 < knoepfe.length; i += 2) {
			newButton(knoepfe[i], knoepfe[i + 1], 1, 1 + i / 2);
		}
		setInitialSize(470, 330);
		fill();
	}

	public void fillWith(ParameterHashtable data) {
		liste.contents(ids(data, key));
	}

	/** Der gewählte Eintrag, ohne Auswahl null */
	public NamedObjectId getAuswahl() {
		NamedObjectId value = liste.getValue();
		return value == null || value.isDefaultId() ? null : value;
	}

	public MsList getListe() {
		return liste;
	}
}
