package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandAvgFrameGenerated;
import beltavia.system.DialogManager;

/**
 * <H1>Konkrete Anwendungen</H1>
 * <H4>Vorbedingungen in <CODE>NeuerVersandAvgFrame.java</CODE><CODE> :
 * </CODE>
 * </H4>
 * <CODE>NeuerVersandAvgFrame.java</CODE> ist Sohn von
 * <CODE>NeuerVersandAvgFrameGenerated.java</CODE>.<BR>
 * <H4>Vorbedingungen in <CODE>NeuerVersandAvgFrameButtonsPanel.java</CODE>
 * </H4>
 * <CODE>NeuerVersandAvgFrameButtonsPanel.java</CODE> ist Sohn von
 * <CODE>NeuerVersandAvgFrameButtonsPanelGenerated.java</CODE>.<BR>
 * <H4>Vorbedingungen in <CODE>NeuerVersandAvgPanel.java</CODE></H4>
 * <CODE>NeuerVersandAvgPanel.java</CODE> ist Sohn von
 * <CODE>NeuerVersandAvgPanelGenerated.java</CODE>.<BR>
 */
public class NeuerVersandAvgFrame extends NeuerVersandAvgFrameGenerated 
{
	public NeuerVersandAvgFrame() 
	{
		setInitialSize(715, 360);
	}

	public void setTitle() 
	{
		title = "Neuer Arbeitsvorgang: Versand";
	}

	/**
	 * Starts the dialog through a DialogManager on localhost, port string "567", with the frame
	 * class name and a start argument.
	 */
	public static void main(String[] rahmen) {
		(new DialogManager(
			"localhost", 
			"567",
			"beltavia.kalkulation.dialoge.NeuerVersandAvgFrame",
			"broschurhauptteil:1")).start();
	}

	public void initPanels() {
		addPanel(new NeuerVersandAvgPanel(this), "NW");
		addFrameButtonPanel(new NeuerVersandAvgFrameButtonsPanel(this));
		// Panels must be added before calcPanelPositions lays them out, and getTheData runs last
		// so the data lands in components that already exist.
		calcPanelPositions();
		getTheData();
	}
}
