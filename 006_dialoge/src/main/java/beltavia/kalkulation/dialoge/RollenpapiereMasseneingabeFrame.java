/*
 * Mass-entry frame for roll paper. It assembles the specification, parameter, default-value,
 * price-and-quantity and button panels and keeps their dropdowns current. When a child dialog
 * closes, childDialogClosed matches the child's class name and reloads data into the matching
 * dropdown. When the category in the specification panel changes, neueKategorie fetches the data
 * that depends on it and refills the category and sort lists. Title suffixes mark the time spent
 * waiting for data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class RollenpapiereMasseneingabeFrame
	extends MaterialMasseneingabeFrame
{
	public RollenpapiereMasseneingabeFrame()
	{
		setInitialSize(798, 580);
	}

	public void childDialogClosed(MsFrame childFrame)
	{
		String className = childFrame.getShortClassName();

		MsSystem.println(
			"RollenpapierMasseneingabeFrame childDialogClosed: "
				+ className);

		// Both casts rely on initPanels having created the roll-paper versions of these panels.
		RollenpapierMasseneingabeSpezifikationPanel spezifikationPanel =
			(RollenpapierMasseneingabeSpezifikationPanel) super
				.spezifikationPanel;
		RollenpapiereMasseneingabeParameterPanel parameterPanel =
			(RollenpapiereMasseneingabeParameterPanel) super.parameterPanel;

		appendTitleWaitingForData();

		// All names are compared ignoring case and all differ, so at most one branch runs; any
		// other child only switches the title. For example, closing
		// "GrammaturRollenHinzufuegenFrame" reloads synchronously and refills the Grammatur
		// dropdown from theData.
		if (
			className.equalsIgnoreCase("NeueRollenPapierKategorieFrame"))
		{
			// holen, lesen.
			// und damit das Dropdown nachfüllen.
			getTheDataSynchron();
			spezifikationPanel.updateKategorie(theData);
		}

		// Unlike the other cases, the sort case does not reload theData. It requests fresh data
		// under "neueKategorie" and passes it straight to updateSorte.
		if (
			className.equalsIgnoreCase(
				"NeueRollenPapiersorteFrame"))
		{
			// holen, lesen.
			// und damit das Dropdown nachfüllen.
			spezifikationPanel.updateSorte(getNewData(super.spezifikationPanel, "neueKategorie"));
		}

		if (
			className.equalsIgnoreCase(
				"GrammaturRollenHinzufuegenFrame"))
		{
			// holen, lesen.
			// und damit das Dropdown nachfüllen.
			getTheDataSynchron();
			parameterPanel.updateGrammatur(theData);
		}

		if (
			className.equalsIgnoreCase(
				"PapierfarbeRollenHinzufuegenFrame"))
		{
			// holen, lesen.
			// und damit das Dropdown nachfüllen.
			getTheDataSynchron();
			parameterPanel.updatePapierfarbe(theData);
		}
		
		if (
				className.equalsIgnoreCase(
					"RollenbreiteHinzufuegenFrame"))
			{
				// holen, lesen.
				// und damit das Dropdown nachfüllen.
				getTheDataSynchron();
				parameterPanel.updateRollenbreite(theData);
			}
		appendTitle();
	}
	public void childDialogClosed_bakup(MsFrame childFrame)
	{

	}

	public void initPanels()
	{
		// The spezifikationPanel field is assigned here because childDialogClosed and
		// neueKategorie cast it. getTheData runs only after all panels are added and positioned.
		addPanel(
			super.spezifikationPanel = new RollenpapierMasseneingabeSpezifikationPanel(this),
			"NW");
			
			addParameterPanel(
				new RollenpapiereMasseneingabeParameterPanel(this));
			addDefaultwertePanel();
		addPanelPreiseUndMengenPanel(
			new MaterialMasseneingabePreiseUndMengenPanel(this));
		
		addFrameButtonPanel(
			super.buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));

		calcPanelPositions();
		this.getTheData();
	}

	public static void main(String args[])
	{
		new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.RollenpapiereMasseneingabeFrame", "kalkulation:1").start();
	}

	public void neueKategorie()
	{
		appendTitle(" - Warte auf neue Daten");

		ParameterHashtable parameterHashtable =
			getNewData(super.spezifikationPanel, "neueKategorie");
		// isFilled stays false while both dropdowns are refilled from the same hashtable and is
		// set back to true afterwards.
		isFilled=false;

		((RollenpapierMasseneingabeSpezifikationPanel) super.spezifikationPanel).updateKategorie(
			parameterHashtable);

		((RollenpapierMasseneingabeSpezifikationPanel) super.spezifikationPanel).updateSorte(parameterHashtable);
		isFilled=true;

		appendTitle("");
	}
}
