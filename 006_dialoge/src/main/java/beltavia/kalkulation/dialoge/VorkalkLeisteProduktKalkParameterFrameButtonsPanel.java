package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Button-Panel des VorkalkLeisteProduktKalkParameterFrame.
 *
 */
public class VorkalkLeisteProduktKalkParameterFrameButtonsPanel extends VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated
{
	/**
	 * führt Generierung dieses Panels durch.
	 */
	public VorkalkLeisteProduktKalkParameterFrameButtonsPanel()
	{
		super();
	}

	/**
	 * führt weitere Initialisierung dieses Panels durch.
	 * @param aParent wird Parent dieses Panels.
	 */
	public VorkalkLeisteProduktKalkParameterFrameButtonsPanel(MsFrame aParent)
	{
		this();
		// parent has to be assigned before initComponents, because the buttons are created against
		// this frame.
		parent = aParent;
		// The panel size must be set before initComponents lays out the buttons in the column
		// grid.
		setInitialSize(270, 40);
		initComponents();
	}

	/**
	 * Main()-Methode dieser Klasse.
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		MsFrame testFrame = new MsFrame();
		VorkalkLeisteProduktKalkParameterFrameButtonsPanel dummy = new VorkalkLeisteProduktKalkParameterFrameButtonsPanel(testFrame);
		System.out.println("Dummy: "+dummy.toString());
		testFrame.addPanel(dummy);
		testFrame.start();
	}

	/**
	 * führt essentielle Initialisierung dieses Panels durch.
	 */
	public void initComponents()
	{
		setLayout(null);

		// There are six columns of 120 px each. Buttons are placed by column index, so column 0
		// starts at x=0 and column 1 at x=120.
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});

		// Initialisierung der Buttons
		ok = newButton("ok", "ok", 0, 0);
		// The second argument is the event method name. The cancel button calls "cancel" here,
		// while the other button panels use "abbrechen".
		abbrechen = newButton("abbrechen", "cancel", 1, 0);
	}
}
