/*
 * A row of eleven icon buttons, one for each calculation area, that switches the parent
 * VorkalkLeisteFrame between areas and shows each area's state on its button's icon.
 * initComponents lays the buttons out in columns 0 to 10, moves each caption into a tooltip, swaps
 * in images loaded from the global image path, and finally disables every button. Callers reach a
 * button by area name, or by a frame's getBereichsName, through getButtonFor. That name table and
 * the strings actionPerformed sends to changeTo must stay in step. The selection and query methods
 * cast icons to VorkalkLeisteImageIcon, so they rely on setIcon having run for every button.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.MsSystem;
import beltavia.system.TwnKeyAdapter;

public class VorkalkLeisteButtonsPanel extends VorkalkLeisteButtonsPanelGenerated
{
	protected Icon oldIcon;
	/**
	 * Index of the last button, not a count: the loops run from 0 to ButtonNumber inclusive, so
	 * the default 10 covers the eleven buttons in columns 0 to 10.
	 */
	public int ButtonNumber = 10;
public VorkalkLeisteButtonsPanel()
{
}
public VorkalkLeisteButtonsPanel(MsFrame nFrame)
{
	this();
	parent = nFrame;
	setInitialSize(396,50);
	initComponents();
}
public void disableAllButtons()
{
	for (int i = 0; i <= ButtonNumber; i++) {
		getButton(i).setEnabled(false);
	}
}
public void focusGained(FocusEvent evt) 
{
	MsJButton pButton = (MsJButton) evt.getSource();
}
public void focusLost(FocusEvent evt) 
{
}
/**
 * Relies on the panel's child at position nr being a JButton; an index past the last child makes
 * getComponent throw.
 */
public JButton getButton(int nr)   { return (JButton) getComponent(nr); }
/**
 * Matching ignores case and uses area names, not button captions: "Vorschneiden" gives the
 * Rohbogen button, "Formerstellung" the Plattenkopie button and "BuBi" the Bubi button.
 */
public MsButton getButtonFor(String nDialogName) 
{ MsButton pButton = null;
	if (nDialogName.equalsIgnoreCase("Produkt")) { pButton = vorkalkLeisteProdukt; }
	else if (nDialogName.equalsIgnoreCase("Farben")) { pButton = vorkalkLeisteFarben; }
	else if (nDialogName.equalsIgnoreCase("Falzbogen")) { pButton = vorkalkLeisteFalzbogen; }
	else if (nDialogName.equalsIgnoreCase("Maschinenbogen")) { pButton = vorkalkLeisteMaschinenbogen; }
	else if (nDialogName.equalsIgnoreCase("Vorschneiden"))  { pButton = vorkalkLeisteRohbogen; }
	else if (nDialogName.equalsIgnoreCase("Vorstufe"))      { pButton = vorkalkLeisteVorstufe; }
	else if (nDialogName.equalsIgnoreCase("Formerstellung")) { pButton = vorkalkLeistePlattenkopie; }
	else if (nDialogName.equalsIgnoreCase("Druckarbeiten"))  { pButton = vorkalkLeisteDruckarbeiten; }
	else if (nDialogName.equalsIgnoreCase("Weiterverarbeitung"))  { pButton = vorkalkLeisteWeiterverarbeitung; }
	else if (nDialogName.equalsIgnoreCase("BuBi")) { pButton = vorkalkLeisteBubi; }
else if (nDialogName.equalsIgnoreCase("Versand")) { pButton = vorkalkLeisteVersand; }
	else { MsSystem.printError("VorkalkLeisteButtonPanel - Dialog not found: " + nDialogName); pButton = null;}
	// Null when no name matched; the callers below use the result without a check, so an unknown
	// name prints the error and then ends in a NullPointerException.
	return pButton;
}
public MsButton getButtonFor(VorkalkLeisteBereichsFrame  nFrame) { return getButtonFor(nFrame.getBereichsName()); }
public int getButtonNumber() {
	return ButtonNumber;
}
public VorkalkLeisteFrame getVorkalkLeisteFrame() { return (VorkalkLeisteFrame) getFrame(); }
public void initComponents()
{
	setLayout(null);
	setBackground(new Color(225,225,225));
	
	// Fifteen 65-pixel columns are declared, but only columns 0 to 10 receive buttons.
	setColumnPixelWidth(new int[]{65,65,65,65,65,65,65,65,65,65,65,65,65,65,65});
	
	vorkalkLeisteProdukt = newButton("Produkt",0,0);
	vorkalkLeisteFarben = newButton("Farben",1,0);
	vorkalkLeisteFalzbogen = newButton("Falzbogen",2,0);
	vorkalkLeisteMaschinenbogen = newButton("Maschinenbogen",3,0);
	vorkalkLeisteRohbogen = newButton("Rohbogen",4,0);
	vorkalkLeisteVorstufe = newButton("Vorstufe",5,0);
	vorkalkLeisteVorstufe.addKeyListener( new TwnKeyAdapter(vorkalkLeisteVorstufe));
	vorkalkLeistePlattenkopie = newButton("Plattenkopie",6,0);
	vorkalkLeisteDruckarbeiten = newButton("Druckarbeiten",7,0);
	vorkalkLeisteWeiterverarbeitung = newButton("Weiterverarbeitung",8,0);
	vorkalkLeisteBubi = newButton("Bubi",9,0);
	vorkalkLeisteVersand = newButton("Versand",10,0);
	
	fill();

	// Must run after the buttons exist; each call takes the caption newButton set, so it has to
	// happen once per button.
	setIcon("produktion",vorkalkLeisteProdukt);
	setIcon("farben",vorkalkLeisteFarben);
	setIcon("falzbogen",vorkalkLeisteFalzbogen);
	setIcon("maschbogen",vorkalkLeisteMaschinenbogen);
	setIcon("rohbogen",vorkalkLeisteRohbogen);
	setIcon("vorstufe",vorkalkLeisteVorstufe);
	setIcon("plattenkopie",vorkalkLeistePlattenkopie);
	setIcon("druckarbeiten",vorkalkLeisteDruckarbeiten);
	setIcon("weiterverarbeitung",vorkalkLeisteWeiterverarbeitung);
	setIcon("bubi",vorkalkLeisteBubi);
	setIcon("versand",vorkalkLeisteVersand);
	
	// Every area starts disabled until the frame enables its button through setButtonEnabled,
	// setEnabled or setQueryAktiv.
	disableAllButtons();
}
public int leftGap() { return 15; }
/**
 * Standalone launcher that shows the bar in an empty MsFrame.
 */
public static void main (String[] ags)
{
	MsFrame pFrame = new MsFrame();
	VorkalkLeisteButtonsPanel pPanel = new VorkalkLeisteButtonsPanel(pFrame);
    System.out.println("Dummy: " + pPanel.toString());

	pFrame.addPanel(pPanel);	
	pFrame.start();
}
public void paint(Graphics g) {

	super.paint(g);
}
public void setButtonEnabled(String nDialogName,boolean nEnabled) {
	MsButton pButton = getButtonFor(nDialogName);
	pButton.setEnabled(nEnabled);
}
public void setButtonEnabled(VorkalkLeisteBereichsFrame nFrame,boolean nEnabled) {
	MsButton pButton = getButtonFor(nFrame);
	pButton.setEnabled(nEnabled);
}
public void setButtonNumber(int nButtonNumber) {
	ButtonNumber = nButtonNumber;
}
/**
 * Clears the selected flag on all icons first, so at most one button shows as selected; nSelect
 * false therefore leaves none selected.
 */
public void setButtonSelected(String nDialogName,boolean nSelect)
{
	for (int i = 0; i <= ButtonNumber; i++) {
		( (VorkalkLeisteImageIcon) getButton(i).getIcon()).querySelected(false);
	}
	VorkalkLeisteImageIcon pIcon = (VorkalkLeisteImageIcon) getButtonFor(nDialogName).getJButton().getIcon();
	pIcon.querySelected(nSelect);
	updateGraphics();
}
/**
 * Same as the name variant, but without the closing updateGraphics call.
 */
public void setButtonSelected(VorkalkLeisteBereichsFrame  nFrame,boolean nSelect) {
	for (int i = 0; i <= ButtonNumber; i++) {
		( (VorkalkLeisteImageIcon) getButton(i).getIcon()).querySelected(false);
	}
	VorkalkLeisteImageIcon pIcon = (VorkalkLeisteImageIcon) getButtonFor(nFrame).getJButton().getIcon();
	pIcon.querySelected(nSelect);
}
public void setEnabled(VorkalkLeisteBereichsFrame  bereichsFrame,boolean enabled) {
	MsButton button = getButtonFor(bereichsFrame);
	button.setEnabled(enabled);
}
public void setIcon(String nName,MsButton nButton)
{
	// For nName "farben" the normal image is <global image path>kalkulation/farben_e.gif and the
	// disabled one farben_d.gif.
	String pPath = MsSystem.getGlobalImagePath() + "kalkulation/";
try {
	// The tooltip is taken from the text before the text is cleared; swapping these two lines
	// would leave an empty tooltip.
	nButton.setToolTipText(nButton.getText());
	nButton.setText("");
	nButton.setSize(60,42);
	nButton.setBorder(null);
	// Wrapping the image in VorkalkLeisteImageIcon is what later lets the selection and query
	// methods cast getIcon().
	nButton.setIcon(new VorkalkLeisteImageIcon(this,new URL(pPath + nName + "_e.gif")));
	nButton.getJButton().setDisabledIcon(new ImageIcon(new URL(pPath + nName + "_d.gif")));
} catch (Exception ex) { ex.printStackTrace(); }
}
public void setQueryOk(VorkalkLeisteBereichsFrame  nFrame,boolean nIsOk) {
	VorkalkLeisteImageIcon pIcon = (VorkalkLeisteImageIcon) getButtonFor(nFrame).getJButton().getIcon();
	pIcon.setQueryOk(nIsOk);
}
public int topGap() { return 7; }
/**
 * Each button is compared with the source in turn, and its area name is handed to the parent
 * frame; any exception is printed and swallowed.
 */
public void actionPerformed(Object nSource) {
try {
	if (nSource == vorkalkLeisteProdukt.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Produkt"); }
	if (nSource == vorkalkLeisteFarben.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Farben"); }
	if (nSource == vorkalkLeisteFalzbogen.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Falzbogen"); }
	if (nSource == vorkalkLeisteMaschinenbogen.getJComponent()) { ((VorkalkLeisteFrame) parent).changeTo("Maschinenbogen"); }	
	if (nSource == vorkalkLeisteRohbogen.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Vorschneiden"); }
	
	if (nSource == vorkalkLeisteVorstufe.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Vorstufe"); }		
	if (nSource == vorkalkLeistePlattenkopie.getJComponent()) 	{ ((VorkalkLeisteFrame) parent).changeTo("Formerstellung"); }		
	if (nSource == vorkalkLeisteDruckarbeiten.getJComponent()) 	{ ((VorkalkLeisteFrame) parent).changeTo("Druckarbeiten"); }		
	if (nSource == vorkalkLeisteWeiterverarbeitung.getJComponent()) { ((VorkalkLeisteFrame) parent).changeTo("Weiterverarbeitung"); }
	
	if (nSource == vorkalkLeisteBubi.getJComponent()) 			{ ((VorkalkLeisteFrame) parent).changeTo("BuBi"); }		
	
	if (nSource == vorkalkLeisteVersand.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Versand"); }		
	// vorkalkLeisteKosten is never created in initComponents; while it is null this check is skipped.
	if (vorkalkLeisteKosten != null && nSource == vorkalkLeisteKosten.getJComponent()) 		{ ((VorkalkLeisteFrame) parent).changeTo("Kosten"); }		
	} catch (Exception ex) { MsSystem.println("VorkalkLeisteButtonsPanel actionPerformed"); ex.printStackTrace(); }		
}
/**
 * Acts on the underlying JButton, so the disabled "_d.gif" icon appears when nIsAktiv is false.
 */
public void setQueryAktiv(VorkalkLeisteBereichsFrame  nFrame,boolean nIsAktiv)
{ getButtonFor(nFrame).getJButton().setEnabled(nIsAktiv);
}
public void setQueryBestätigt(VorkalkLeisteBereichsFrame  nFrame,boolean nIsOk) {
	((VorkalkLeisteImageIcon) getButtonFor(nFrame).getJButton().getIcon()).setQueryBestätigt(nIsOk);
}
}
