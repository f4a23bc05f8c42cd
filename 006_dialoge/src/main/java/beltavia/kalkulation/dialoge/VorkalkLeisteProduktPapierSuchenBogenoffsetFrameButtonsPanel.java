package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttonsbearbeitungspanel von VorkalkLeisteProduktPapierSuchenBogenoffsetFrame.
 *
 */
public class VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel extends VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated
{
	/**
	 * Konstruktor.
	 */
	public VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel()
	{
		super();
	}

	/**
	 * Erzeugt ein Panel mit zwei Buttons: übernehmen und abbrechen
	 * @param aParent enthält das Panel.
	 */
	public VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel(MsFrame aParent)
	{
		this();
		parent = aParent;
		// This panel is 278 px wide, which is enough for the two buttons in columns 0 and 1 (2 ×
		// 120 = 240 px).
		setInitialSize(278, 40);
		initComponents();
	}

	/**
	 * Main()-Methode des VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		MsFrame testFrame = new MsFrame();
		VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel dummy = new VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel(testFrame);
		System.out.println("Dummy: " + dummy.toString());
		testFrame.addPanel(dummy);
		testFrame.start();
	}

	/**
	 * Legt die Buttons dieses Panels an.
	 */
	public void initComponents()
	{
		setLayout(null);

		// The six columns are 120 px each, so the button in column 1 starts at x=120.
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});

		// Initialisierung der Buttons

		übernehmen = newButton("übernehmen", "uebernehmen", 0, 0);
		// This button is wired to the "abbrechen" event method, and "übernehmen" is wired to
		// "uebernehmen".
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
