package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttonsbearbeitungspanel von VorkalkLeisteProduktPapierSuchenRolleFrame.
 *
 */
public class VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel extends VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated
{
	/**
	 * Konstruktor.
	 */
	public VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel()
	{
		super();
	}

	/**
	 * Konstruktor mit Frame.
	 * @param aParent enthält das Panel.
	 */
	public VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel(MsFrame aParent)
	{
		this();
		parent = aParent;
		// The panel is 278 px wide, which fits the two 120 px buttons in columns 0 and 1.
		setInitialSize(278, 40);
		initComponents();
	}

	/**
	 * Main()-Methode des VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		MsFrame testFrame = new MsFrame();
		VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel dummy = new VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel(testFrame);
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

		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});

		// Initialisierung der Buttons

		übernehmen = newButton("übernehmen", "uebernehmen", 0, 0);
		// Both buttons are routed by name: "uebernehmen" and "abbrechen" are the event methods
		// called.
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
