/*
 * Assembles the preset mass-edit window from the stock panel, the delivery panel and the
 * ok/abbrechen button panel.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorbelegungMasseneingabeAendernFrameGenerated extends MsFrame 
{
	public VorbelegungMasseneingabeAendernFrameGenerated() {
		super();
		this.setTitle();
	}

	public String getZugriffslogikName() {
		return "TeamworkZugriffslogik";
	}

	/**
	 * Panels are added first, positions are computed once all three are present, and getTheData
	 * runs last, after every panel exists.
	 */
	public void initPanels() {
		this.setInitialSize(798,600);
		this.addPanel(new VorbelegungLagerPanelGenerated(this),"NE");
		this.addPanel(new VorbelegungLieferinformationPanelGenerated(this),"NE");
		this.addFrameButtonPanel(new VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated(this));
		this.calcPanelPositions();
		this.getTheData();
	}

	public static void main(String[] args) {
		VorbelegungMasseneingabeAendernFrameGenerated frame = new VorbelegungMasseneingabeAendernFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	
	/**
	 * Called from the constructor, so the title field is set as soon as the frame is created.
	 */
	public void setTitle() {
		title = "VorbelegungMasseneingabeAendern";
	}
}
