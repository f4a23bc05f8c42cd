package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VoreinstellungenEins1PanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class VoreinstellungenEins1Panel extends VoreinstellungenEins1PanelGenerated
{

	/**
	 * PanelConstructor
	 */
	public VoreinstellungenEins1Panel(){}
	
	/**
	 * Constructor for VoreinstellungenEins1Panel.
	 * @param frame
	 */
	public VoreinstellungenEins1Panel(MsFrame frame)
	{
		this();
		parent= frame;
		setInitialSize(780, 450);
		initComponents();
	}

	/**
	 * Main for testing purpose only.
	 */
	public static void main(String[] args)
	{
		MsFrame frame= new MsFrame();
		VoreinstellungenEins1Panel panel= new VoreinstellungenEins1Panel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		skipLine();
		// Column widths are set three times, before the lists, before the proof check box and
		// before the archiving block, each time with six entries.
		setColumnPixelWidth(new int[]{170,220,70,190,100,100});
		qualitaetsstufen= newDropDownList("Qualitätsstufen");
		skipLine();
		modellDruckformerstellung= newDropDownList("Modell Druckformerstellung");
		skipLine();
		vorprodukt= newDropDownList("Standard Vorprodukt");
		skipLine();
		setColumnPixelWidth(new int[]{250,180,90,190,100,100});
		queryAVGDigitalProof= newCheckBox("Digital Proof erstellen");
		
		setColumnPixelWidth(new int[]{190,180,90,190,100,100});
		setColumnTop(3);
		// Created with no label and not read back in getInput.
		titelArchivieren= newInfoBasic();
		archivierungsObjekt= newCheckBox("ungerippteMontagedaten");
		skipLine();
		archivierungsObjekt1= newCheckBox("gerippteMontagedaten");
		skipLine();
		archivierungsObjekt2= newCheckBox("Montagedaten");
		skipLine();
		archivierungsObjekt3= newCheckBox("Platten");
		fill();
	}

  	/**
  	 * return the description of this panel
  	 */
  	public String getName()
  	{
	 	return "Voreinstellungen I";
 	}
  	
	/**
	 * Method getInput.
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable returnValue= new ParameterHashtable(getStoreDataDescription());
		// The three list fields are cast to MsComboBox to read their values as NamedObjectIds; the
		// table gets eight entries in all, three ids and five booleans.
		returnValue.putNamedObjectId("qualitaetsstufen",			((MsComboBox)qualitaetsstufen).getValue());
		returnValue.putNamedObjectId("modellDruckformerstellung",	((MsComboBox)modellDruckformerstellung).getValue());
		returnValue.putNamedObjectId("vorprodukt",					((MsComboBox)vorprodukt).getValue());
		
		returnValue.putBoolean("queryAVGDigitalProof",			queryAVGDigitalProof.getValue());
		returnValue.putBoolean("archivierungsObjekt",			archivierungsObjekt.getValue());
		returnValue.putBoolean("archivierungsObjekt1",			archivierungsObjekt1.getValue());
		returnValue.putBoolean("archivierungsObjekt2",			archivierungsObjekt2.getValue());
		returnValue.putBoolean("archivierungsObjekt3",			archivierungsObjekt3.getValue());
		return returnValue;
	}
	
 	/**
 	 * Reloads the pre-products when the printing form model changes.
 	 */
 	public void actionPerformed(Object pObject)
 	{
	 	// Only events whose source is the component returned by getJComponent() for the model list
	 	// are handled here; the reference comparison tells this list apart from the others.
	 	if(pObject==((MsAbstractComboBox)modellDruckformerstellung).getJComponent())
  		{	
	  		try
		 	{
		 		// The frame is asked for data keyed by modellDruckformerstellung, and the result
		 		// goes straight to fillNewData; any exception is printed and the event still ends
		 		// here.
		 		fillNewData(((MsPanel)this).getFrame().getNewData(this, "modellDruckformerstellung"));
			 	// only for testing purpose
					MsSystem.println("");
		 	}
		 	catch(Exception e)
		 	{
			 	MsSystem.printError("ProduktkopfdatenPanel actionPerformed: " + e);
		 	}
  			// Returning keeps the handled event from also reaching super.actionPerformed; every
  			// other source falls through to it.
  			return;
	  	}
	 	super.actionPerformed(pObject);
 	}

	public void fillNewData(ParameterHashtable data)
	{
		// The list contents are replaced before the value is set, so the selection is made among
		// the freshly loaded pre-products.
		NamedObjectIds alleVorprodukte= data.getNamedObjectIds("alleVorprodukte");
		((MsAbstractComboBox)vorprodukt).contents(alleVorprodukte);
		
		NamedObjectId standardVorprodukt= data.getNamedObjectId("Vorprodukt");
		((MsAbstractComboBox)vorprodukt).setValue(standardVorprodukt);
	}
}
