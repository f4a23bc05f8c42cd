/*
 * A bar of five buttons for the print-form assignment dialog. Each button gets a caption and a
 * second string passed to newButton. A click on any button first enables "Formen zuweisen".
 * "nichts auswählen" then disables it again, so the button is only off after the selection has
 * been emptied. The three selection buttons call the frame directly, and every other source,
 * including "Formen zuweisen" and "abbrechen", goes to the base class.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel extends VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated
{
public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel()
{
}
public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel(MsFrame nFrame)
{
	this();
	parent = nFrame;
	setInitialSize(707,40);
	initComponents();
}
public static void main (String[] ags)
{
	MsFrame pFrame = new MsFrame();
	VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel pPanel = new VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel(pFrame);
    System.out.println("Dummy: " + pPanel.toString());

	pFrame.addPanel(pPanel);	
	pFrame.start();
}
public void initComponents()
{
	setLayout(null);

	// Six column widths for five buttons; column 5 stays empty.
	setColumnPixelWidth(new int[]{140,140,120,140,120,120});

	alles_auswählen = newButton("alles auswählen","allesAuswaehlen",0,0);
	nichts_auswählen = newButton("nichts auswählen","nichtsAuswaehlen",1,0);
	gleicher_Bogen = newButton("gleicher Bogen","alleVomGleichenBogenAuswaehlen",2,0);
	formen_zuweisen = newButton("Formen zuweisen","ok",3,0);
	abbrechen = newButton("abbrechen","abbrechen",4,0);
}
public void actionPerformed(Object nSource) {
	// Runs before the branch on every click, so the default after any action is enabled.
	formen_zuweisen.setEnabled(true);
	
	if (nSource == alles_auswählen.getJComponent()) 		{ getFrame().selectAll(); }
	else if (nSource == nichts_auswählen.getJComponent()) 	{ formen_zuweisen.setEnabled(false); getFrame().selectNothing(); }
	else if (nSource == gleicher_Bogen.getJComponent()) 	{ getDruckformenFrame().selectAlleVomGleichenBogen(); formen_zuweisen.setEnabled(true); }
	else super.actionPerformed(nSource);
}
/**
 * The cast assumes the parent frame is the print-form dialog; any other frame makes the
 * gleicher-Bogen button throw ClassCastException.
 */
public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame getDruckformenFrame()
{
	return (VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame) getFrame();
}
public void setZuweisenEnabled(boolean nEnabled)
{
	formen_zuweisen.setEnabled(nEnabled);
}
}
