/*
 * Displays and edits an order's product header data. The fields are a form-creation dropdown, a
 * precursor-product dropdown, a set count, two info fields and a parameters button. Choosing a
 * form creation asks the product frame for the "modellPlattenkopie" data and refills the precursor
 * list and its selection. getInput packs the three editable values for storing. The panel must sit
 * in a VorkalkLeisteProduktFrame, because getProduktFrame casts to it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProduktkopfdatenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

/**
 * Das Panel in den Vorkalkulationsdialogen, in dem die
 * Produktkopfdaten eingegeben und angezeigt werden.
 */
public class ProduktkopfdatenPanel extends ProduktkopfdatenPanelGenerated
{

	public ProduktkopfdatenPanel()
	{
		super();
	}




	/**
	 * Erzeugt ein ProduktkopfdatenPanel und übergibt den Parent-Frame.
	 */
	public ProduktkopfdatenPanel(MsFrame parent)
	{
		this();
		// parent is assigned before initComponents, which calls getFrame() to register the F1
		// help.
		this.parent = parent;
		setInitialSize(782, 100);
		initComponents();
	}




	public static void main(String[] args)
	{
		MsFrame dummyFrame = new MsFrame();
		ProduktkopfdatenPanel dummy = new ProduktkopfdatenPanel(dummyFrame);
		System.out.println("Dummy: " + dummy.toString());
		dummyFrame.addPanel(dummy);
		dummyFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// There are seven columns totalling 725 px, which fits the 782 px initial width.
		int[] widths = { 90, 50, 120, 10, 100, 215, 140 };
		setColumnPixelWidth(widths);
	
		modellPlattenkopie = newDropDownList("Formerstellung", 0, 0, 2);
		getFrame().enableHelpKey(modellPlattenkopie.getJComponent(),
				"kalkulation"); //Spezialbehandlung F1
		vorprodukt = newDropDownList("Vorprodukt", 0, 1, 2);
		anzahlSaetzeInEinenBlock = newInteger("Anzahl Sätze", 0, 2, 1);
		setColumnTop(4);
		defaultQualitaetssufe = newInfo("Qualität");
		infoWeiterverarbeitung = newInfo("Verarbeitungsstufen");
		setColumnTop(6);
		kalk__Parameter = newButton("Kalk. Parameter",
				"VorkalkLeisteProduktKalkParameter");
		// fill runs only after every component has been created.
		fill();
	}




	/**
	 * Liefert hier immer LEFT zurück.
	 */
	public String getAlignment()
	{
		return "LEFT";
	}




	/**
	 * Hier: 10
	 */
	public int topGap()
	{
		return 10;
	}




	@Override
	public void fillWith(ParameterHashtable parameters)
	{
		super.fillWith(parameters);
		// The set count is editable only when the loaded value is positive: 0 disables it, 3
		// enables it.
		anzahlSaetzeInEinenBlock.setEnabled(anzahlSaetzeInEinenBlock.getValue()
				.get() > 0);
	}




	public ParameterHashtable getInput()
	{
		// Only the two dropdowns and the set count are stored; the info fields are display-only.
		ParameterHashtable result = new ParameterHashtable(
				getStoreDataDescription());
		result.putNamedObjectId("modellPlattenkopie", ((MsComboBox) modellPlattenkopie)
				.getValue());
		result.putNamedObjectId("vorprodukt", ((MsComboBox) vorprodukt).getValue());
		result.putInteger("anzahlSaetzeInEinenBlock", anzahlSaetzeInEinenBlock
				.getValue());
		return result;
	}




	public void actionPerformed(Object source)
	{
		// States are saved for every event but restored only in the form-creation branch.
		PanelChildStati stati = getFrame().saveFieldStati();

		if (source == modellPlattenkopie.getJComponent())
		{
			// Exceptions are printed, not rethrown, so mouse input is re-enabled and the states
			// restored even when the request fails.
			getFrame().mouseEnabled(false);
			try
			{
				fillNewData(getProduktFrame().getNewData(this, "modellPlattenkopie"));
			}
			catch (Exception e)
			{
				MsSystem
						.printError("ProduktkopfdatenPanel actionPerformed: " + e);
			}
			getFrame().mouseEnabled(true);
			getFrame().setFieldStati(stati);
		}

		else
		{
			super.actionPerformed(source);
		}
	}




	/**
	 * Trägt die Vorprodukte als Auswahl und das in der aktuellen
	 * Formerstellung verwendete Vorprodukt als aktuelles Vorprodukt ein.
	 */
	public void fillNewData(ParameterHashtable data)
	{
		// The data must hold the keys "alleVorprodukte" and "Vorprodukt", the latter with a
		// capital V.
		NamedObjectIds allVorprodukte = (NamedObjectIds) data
				.getNamedObjectIds("alleVorprodukte");
		vorprodukt.contents(allVorprodukte);

		NamedObjectId aktuellesVorprodukt = data.getNamedObjectId("Vorprodukt");
		vorprodukt.setValue(aktuellesVorprodukt);
	}




	/**
	 * Gibt den übergeordneten Frame zurück.
	 */
	public VorkalkLeisteProduktFrame getProduktFrame()
	{
		// This throws ClassCastException if the panel is placed in any other frame type.
		return (VorkalkLeisteProduktFrame) getFrame();
	}

	
	
	
	public ObjectId getObjectIdForButton(MsButton button)
	{
		// Kalk. Parameter acts on the page object; every other button acts on the frame's main
		// object.
		if (button == kalk__Parameter)
			return getFrame().getThePageObject();
		else
			return getFrame().getTheObject();
	}
}
