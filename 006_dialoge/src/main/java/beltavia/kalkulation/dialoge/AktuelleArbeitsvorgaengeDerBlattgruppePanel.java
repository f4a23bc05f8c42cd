/*
 * Lets the user move work operations of a sheet group between two multi-select lists, the current
 * operations and the further possible ones, using two buttons. The fields come from the generated
 * superclass. Selecting in one list clears the selection in the other, so at most one of the
 * buttons is enabled at a time. valueChanged finds the list by the event source, and
 * actionPerformed finds the button by its Swing component.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.ListSelectionEvent;

import beltavia.kalkulation.dialoge.generated.AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.NamedObjectIds;

public class AktuelleArbeitsvorgaengeDerBlattgruppePanel 
	extends AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated
{

	public AktuelleArbeitsvorgaengeDerBlattgruppePanel() 
	{
		super();
	}
	
	public AktuelleArbeitsvorgaengeDerBlattgruppePanel(MsFrame newParent)
	{
		this();
		parent = newParent;
		setInitialSize(780,280);
		initComponents();
	}

	/**
	 * Opens the panel in a bare MsFrame so it can be viewed on its own.
	 */
	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		AktuelleArbeitsvorgaengeDerBlattgruppePanel aktuelleKomponentenDerVariantePanel = 
			new AktuelleArbeitsvorgaengeDerBlattgruppePanel(frame);
		
		System.out.println("Dummy: " + aktuelleKomponentenDerVariantePanel.toString());
		
		frame.addPanel(aktuelleKomponentenDerVariantePanel);
		frame.start();
	}

	/**
	 * Grid of 270 | 20 | 160 | 20 | 270 | 10 px: the current list is in column 0, the buttons in
	 * column 2 and the further list in column 4.
	 */
	public void initComponents()
	{
		//Panel
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 270,20,160,20,270,10});
		
		//Arbeitsvorgänge
		aktuelleArbeitsvorgaengeDerBlattgruppe = newListBox("Arbeitsvorgänge", 10);
		aktuelleArbeitsvorgaengeDerBlattgruppe.multipleSelection();
				
		//Schaltflächen
		setColumn(2);
		hinzufügen = newButton("hinzufügen >>", "arbeitsvorgangZuAktuellenHinzufuegen");
		// Both buttons start disabled because neither list has a selection yet.
		hinzufügen.setEnabled(false);
		entfernen = newButton("<< entfernen", "ArbeitsvorgangAusAktuellenEntfernen");
		entfernen.setEnabled(false);
			
		//weitere Arbeitsvorgänge
		setColumn(4);
		setColumnTop(4);
		moeglicheArbeitsvorgaengeDerBlattgruppe = newListBox("weitere Arbeitsvorgänge", 10);
		moeglicheArbeitsvorgaengeDerBlattgruppe.multipleSelection();
		
		fill();
	}	
	
	public void aktuelleKomponenteValueChanged()
	{
		// Clearing the other list keeps the choice one-directional, so only the remove button can
		// be active.
		if (!aktuelleArbeitsvorgaengeDerBlattgruppe.isSelectionEmpty())
		{
			moeglicheArbeitsvorgaengeDerBlattgruppe.clearSelection();
			hinzufügen.setEnabled(false);
			entfernen.setEnabled(true);
		}
		else
		{
			entfernen.setEnabled(false);
		}
	}
	
	/**
	 * Builds a fixed list of six sample operation names.
	 */
	private NamedObjectIds createDummyDaten()
	{
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("Nufen");
		result.newItem("Perforieren");
		result.newItem("Lackieren");
		result.newItem("Ausstanzen");
		result.newItem("Einstanzen");
		result.newItem("Prägen");
		return result;
	}
	
	
	private NamedObjectIds createDummyKomponenten()
	{
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("Nufen");
		result.newItem("Perforieren");
		result.newItem("Lackieren");
		result.newItem("Ausstanzen");
		result.newItem("Einstanzen");
		result.newItem("Prägen");
		return result;
	}
	
	
	public void komponentenEntfernen()
	{
		// The selection is read before removeSelectedElements deletes those same entries;
		// reversing the order would move nothing.
		NamedObjectIds entfernteKomponenten = aktuelleArbeitsvorgaengeDerBlattgruppe.getSelection();
		moeglicheArbeitsvorgaengeDerBlattgruppe.addSelection(entfernteKomponenten);
		aktuelleArbeitsvorgaengeDerBlattgruppe.removeSelectedElements();
		// The moved entries are no longer selected anywhere, so the button goes back to disabled.
		entfernen.setEnabled(false);
	}
	
	public void komponentenHinzufügen()
	{
		NamedObjectIds hinzugefügteKomponenten = moeglicheArbeitsvorgaengeDerBlattgruppe.getSelection();
		aktuelleArbeitsvorgaengeDerBlattgruppe.addSelection(hinzugefügteKomponenten);
		moeglicheArbeitsvorgaengeDerBlattgruppe.removeSelectedElements();
		hinzufügen.setEnabled(false);
	}
	
	public void möglicheKomponenteValueChanged()
	{

		if (!moeglicheArbeitsvorgaengeDerBlattgruppe.isSelectionEmpty())
		{
			aktuelleArbeitsvorgaengeDerBlattgruppe.clearSelection();
			hinzufügen.setEnabled(true);
			entfernen.setEnabled(false);
		}
		else
		{
			hinzufügen.setEnabled(false);
		}
	}
	
	@Override
	public void valueChanged(ListSelectionEvent selectionEvent)
	{
		MsList liste = (MsList) selectionEvent.getSource();
		
		// Runs before the dispatch, so a change in the current list also turns off adding when the
		// further list has no selection.
		if(moeglicheArbeitsvorgaengeDerBlattgruppe.isSelectionEmpty())
		{
			hinzufügen.setEnabled(false);
		}
		
		if (liste == aktuelleArbeitsvorgaengeDerBlattgruppe) aktuelleKomponenteValueChanged();
		if (liste == moeglicheArbeitsvorgaengeDerBlattgruppe) möglicheKomponenteValueChanged();
	}
	
	@Override
	public void actionPerformed(Object action)
	{
		// Events from any other source are not handled, and they are not passed to the superclass.
		if (action == hinzufügen.getJComponent()) komponentenHinzufügen();
		if (action == entfernen.getJComponent()) komponentenEntfernen();
	}
	
}
