package beltavia.kalkulation.dialoge;

/**
 * This is the base for the Neues Format frames; subclasses change only the title.
 */
public class NeuesFormatFrame extends MaterialMasseneingabeFrame {
	public NeuesFormatFrame() {
		super();
		setInitialSize(798, 580);
	}
	/*
	getTitle
	*/
	public String getTitle() {
		return "Neues Format";
	}
	/*
	initPanels					*/
	public void initPanels() {
		// Assigning to spezifikationPanel and buttonPanel here is what lets setEnabledRegistrieren
		// reach them later.
		addPanel(spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
		addParameterPanel(new NeuesFormatMasseneingabeParameterPanel(this));
		addDefaultwertePanel();
		addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
		addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
		// Positions are calculated only after every panel has been added, and data is loaded after
		// that.
		calcPanelPositions();
		getTheData();
	}
	/* main (for testing) */
	public static void main(String[] pr_args) {
		NeuesFormatFrame x_msFrame = new NeuesFormatFrame();
		/* Test the respective makeString */
		System.out.println("Dummy: " + x_msFrame.toString());
		x_msFrame.initMenusAndListener();
		x_msFrame.start();
	}
	/*
	setEnabledRegistrieren						*/
	public void setEnabledRegistrieren() {
		// Registrieren is enabled only while all three panels report complete input; any one
		// incomplete panel disables it.
		buttonPanel.setEnabledRegistrieren((spezifikationPanel.queryComplete() 
			&& preiseUndMengenPanel.queryComplete() 
			&& parameterPanel.queryComplete()));
	}
	/* setTitle: Set the title if you want something different from 
	   the default title (set in MsFrame.setTitle())
	*/
	public void setTitle() {
		title = "Neues Format";
	}
}
