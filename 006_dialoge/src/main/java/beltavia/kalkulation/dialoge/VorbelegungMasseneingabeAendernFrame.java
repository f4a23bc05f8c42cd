package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorbelegungMasseneingabeAendernFrameGenerated;
import beltavia.system.DialogManager;

/**
 * Frame for changing stock presets in bulk, holding the stock panel and an ok and cancel row.
 */
public class VorbelegungMasseneingabeAendernFrame extends VorbelegungMasseneingabeAendernFrameGenerated
{
	/**
	 * Constructor.
	 */
	public VorbelegungMasseneingabeAendernFrame()
	{
		setInitialSize(428, 335);
	}

	/**
	 * Name of the access logic used by this frame.
	 */
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}

	/**
	 * Init panels.
	 */
	public void initPanels()
	{
		addPanel(new VorbelegungLagerPanel(this), "NW");
		addFrameButtonPanel(new VorbelegungMasseneingabeAendernFrameButtonsPanel(this));

		// Must run after all panels are added and before the data is loaded, so sizes cover every
		// panel.
		calcPanelPositions();	// calculate positions and sizes of panels

		getTheData();
		
	}

	/**
	 * Main for testing.
	 */
	public static void main(String[] args)
	{

		// Starts the frame through the dialog manager against a local server for testing.
		new DialogManager(
			"localhost","567",
			"beltavia.kalkulation.dialoge.VorbelegungMasseneingabeAendernFrame",
			"kalkulation:1").start();

	}
	/**
	 * Sets the frame title.
	 */
	public void setTitle()
	{
		title="Vorbelegung: Lagerparameter";
	}

}
