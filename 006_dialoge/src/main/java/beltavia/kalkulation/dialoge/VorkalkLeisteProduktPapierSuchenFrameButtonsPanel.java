package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

/**
 * Menue-Button-Panel für VorkalkLeisteProduktPapierSuchenFrame.
 *
 */
public class VorkalkLeisteProduktPapierSuchenFrameButtonsPanel extends VorkalkLeisteProduktPapierSuchenFrameButtonsPanelGenerated
{
	/**
	 * Konstruktor.
	 */
	public VorkalkLeisteProduktPapierSuchenFrameButtonsPanel()
	{
		super();
	}

	/**
	 * Konstruktor mit Frame.
	 * @param aParent wird übergeordnetes Panel.
	 */
	public VorkalkLeisteProduktPapierSuchenFrameButtonsPanel(MsFrame aParent)
	{
		this();
		parent = aParent;
		// The panel is 520 px wide to reach column 3. The buttons sit at x=240 and x=360, each 120
		// px wide.
		setInitialSize(520, 40);
		initComponents();
	}

	/**
	 * Returns the Frame
	 * @return VorkalkLeisteProduktPapierSuchenFrame The Frame
	 */
	public VorkalkLeisteProduktPapierSuchenFrame getVorkalkLeisteProduktPapierSuchenFrame()
	{
		return (VorkalkLeisteProduktPapierSuchenFrame) getFrame();
	}

	/**
	 * Legt die Buttons dieses Panels an.
	 */
	public void initComponents()
	{
		setLayout(null);

		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});

		// Initialisierung der Buttons

		// registriere Auswahl-Button, Event-Methode = ok
		übernehmen = newButton("übernehmen", "ok", 2, 0);
		// Übernehmen starts disabled. The tree panel enables it only when a leaf node is selected.
		übernehmen.setEnabled(false);

		// suche is created with an empty label but is never added through newButton. It exists so
		// setSucheEnabled always has an object to act on.
		suche = new MsButton("");

		// registriere Abbrech-Button, Event-Methode = abbrechen
		abbrechen = newButton("abbrechen", "abbrechen", 3, 0);
	}

	/**
	 * allows the Übernehmen button
	 * @param enabled <b>boolean</b>
	 */
	public void setÜbernehmenEnabled(boolean enabled)
	{
		übernehmen.setEnabled(enabled);
	}

	/**
	 * allows the Suche button
	 * @param enabled <b>boolean</b>
	 */
	public void setSucheEnabled(boolean enabled)
	{
		suche.setEnabled(enabled);
	}

	/**
	 * Main()-Methode des VorkalkLeisteProduktPapierSuchenFrameButtonsPanel.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
	}
}
