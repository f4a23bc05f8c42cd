/*
 * Proof-material mass entry, reusing the material mass-entry frame with proof-specific
 * specification and parameter panels, its own size and title.
 */
package beltavia.kalkulation.dialoge;

public class ProofmaterialMasseneingabeFrame extends MaterialMasseneingabeFrame
{

	public ProofmaterialMasseneingabeFrame()
	{

		super();
		setInitialSize(798, 580);

	}




	/**
	 * Erzeugt die Panels fuer den Frame:
	 * <ul>
	 * <li>SpezifikationPanel (<code>ProofmaterialMasseneingabeSpezifikationPanel</code>),</li>
	 * <li>ParameterPanel (<code>ProofmaterialMasseneingabeParameterPanel</code>),</li>
	 * <li>DefaultwertePanel,</li>
	 * <li>PreiseUndMengenPanel (<code>MaterialMasseneingabePreiseUndMengenPanel</code>)</li>
	 * <li>und ButtonPanel (<code>MaterialMasseneingabeFrameButtonsPanel</code>).</li>
	 * </ul>
	 */
	public void initPanels()
	{
		// spezifikationPanel and buttonPanel are inherited fields, set here so inherited code can
		// reach the panels. Positions are computed after all panels are added and before data is
		// loaded.
		addPanel(spezifikationPanel = new ProofmaterialMasseneingabeSpezifikationPanel(
				this), "NW");
		addParameterPanel(new ProofmaterialMasseneingabeParameterPanel(this));
		addDefaultwertePanel();
		addPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
		addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(
				this));
		calcPanelPositions();
		getTheData();
	}




	public static void main(String[] args)
	{
		// initMenusAndListener must run before start when the frame is launched on its own.
		ProofmaterialMasseneingabeFrame dummy = new ProofmaterialMasseneingabeFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}




	/**
	 * Setzt den Titel auf "Masseneingabe: Proofmaterial".
	 */
	public void setTitle()
	{
		title = "Masseneingabe: Proofmaterial";
	}

}
