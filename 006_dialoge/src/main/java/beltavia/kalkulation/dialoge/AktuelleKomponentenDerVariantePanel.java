/*
 * Lets the user move components of a variant between two multi-select lists, the current
 * components and the further possible ones, using add and remove buttons. The list and button
 * fields come from the generated superclass. A selection in one list clears the other, so that
 * only the matching button is enabled. Each move copies the selection to the other list, removes
 * it from its source and disables the button that was used.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.ListSelectionEvent;

import beltavia.kalkulation.dialoge.generated.AktuelleKomponentenDerVariantePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

public class AktuelleKomponentenDerVariantePanel 
	extends AktuelleKomponentenDerVariantePanelGenerated
{
	public AktuelleKomponentenDerVariantePanel() 
	{
		super();
	}
	
	public AktuelleKomponentenDerVariantePanel(MsFrame newParent)
	{
		this();
		parent = newParent;
		setInitialSize(780,240);
		initComponents();
	}

	/**
	 * Shows the panel alone in a bare MsFrame.
	 */
	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		AktuelleKomponentenDerVariantePanel aktuelleKomponentenDerVariantePanel = 
			new AktuelleKomponentenDerVariantePanel(frame);
		
		System.out.println("Dummy: " + aktuelleKomponentenDerVariantePanel.toString());
		
		frame.addPanel(aktuelleKomponentenDerVariantePanel);
		frame.start();
	}

	/**
	 * Unlike the sheet-group panel, it moves through the grid with nextColumn and nextLine instead
	 * of fixed column numbers: the lists are nine rows high, and the buttons are placed one line
	 * down in the middle column.
	 */
	public void initComponents()
	{
		//Panel
		setLayout(null);
		newBorder("");
		setColumnTop(0);
		setColumnPixelWidth(new int[] { 270,20,160,20,270,10});
		
		//Komponenten
		aktuelleKomponenteDerVariante = newListBox("Komponenten", 9);
		aktuelleKomponenteDerVariante.multipleSelection();
		nextColumn();		
		
		//Schaltflächen
		setColumnTop(2);
		nextLine();
		hinzufügen = newButton("hinzufügen >>");
		// Both buttons start disabled because nothing is selected yet.
		hinzufügen.setEnabled(false);
		entfernen = newButton("<< entfernen");
		entfernen.setEnabled(false);
			
		//weitere Komponenten
		nextColumn();
		setColumnTop(4);
		moeglicheKomponentenDerVariante = newListBox("weitere Komponenten", 9);
		moeglicheKomponentenDerVariante.multipleSelection();
		
		fill();
	}	
	
	public void aktuelleKomponenteValueChanged()
	{
		// A selection here clears the further list, so that only removing is possible.
		if (!aktuelleKomponenteDerVariante.isSelectionEmpty())
		{
			moeglicheKomponentenDerVariante.clearSelection();
			hinzufügen.setEnabled(false);
			entfernen.setEnabled(true);
		}
		else
		{
			entfernen.setEnabled(false);
		}
	}
	
	
	/**
	 * Builds a fixed sample list of nine sheet names.
	 */
	private NamedObjectIds createDummyKomponenten()
	{
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("2.Einzelblatt");
		result.newItem("3.Einzelblatt");
		result.newItem("4.Einzelblatt");
		result.newItem("5.Einzelblatt");
		result.newItem("1.Faltblatt");
		result.newItem("2.Faltblatt");
		result.newItem("3.Faltblatt");
		result.newItem("4.Faltblatt");
		result.newItem("5.Faltblatt");
		return result;
	}
	
	
	public void komponentenEntfernen()
	{
		// Captures the selection before removeSelectedElements deletes those entries, so the moved
		// items reach the other list.
		NamedObjectIds entfernteKomponenten = aktuelleKomponenteDerVariante.getSelection();
		moeglicheKomponentenDerVariante.addSelection(entfernteKomponenten);
		aktuelleKomponenteDerVariante.removeSelectedElements();
		entfernen.setEnabled(false);
	}
	
	public void komponentenHinzufügen()
	{
		NamedObjectIds hinzugefügteKomponenten = moeglicheKomponentenDerVariante.getSelection();
		aktuelleKomponenteDerVariante.addSelection(hinzugefügteKomponenten);
		moeglicheKomponentenDerVariante.removeSelectedElements();
		hinzufügen.setEnabled(false);
	}
	
	public void möglicheKomponenteValueChanged()
	{

		// A selection here clears the current list, so that only adding is possible.
		if (!moeglicheKomponentenDerVariante.isSelectionEmpty())
		{
			aktuelleKomponenteDerVariante.clearSelection();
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
		// Logs each selection event to the console.
		MsSystem.println("AktuelleKomp.... - valueChanged");
		MsList liste = (MsList) selectionEvent.getSource();
		
		// Checked before the dispatch, so a change in the current list also disables adding when
		// nothing is picked in the further list.
		if(moeglicheKomponentenDerVariante.isSelectionEmpty())
		{
			hinzufügen.setEnabled(false);
		}
		
		if (liste == aktuelleKomponenteDerVariante) aktuelleKomponenteValueChanged();
		if (liste == moeglicheKomponentenDerVariante) möglicheKomponenteValueChanged();
	}
	
	@Override
	public void actionPerformed(Object action)
	{
		// Only the two buttons are handled; other actions are not passed on to the superclass.
		if (action == hinzufügen.getJComponent()) komponentenHinzufügen();
		if (action == entfernen.getJComponent()) komponentenEntfernen();
	}
	
}
