/*
 * Edits one Fremdarbeiten item. The text fields and the transport-cost flag are editable;
 * quantities, prices and direct-entry costs are shown read-only. A list marks each reference
 * object as assigned or not by the first letter of its name. fillWith loads the panel from a
 * ParameterHashtable described by getFillDataDescription, and getInput returns the editable values
 * plus every assigned list entry. The two assign buttons rename a range of entries, keep the
 * selection in selected and have the owning FremdarbeitenVarianteFrame store and reload the page.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Font;

import javax.swing.event.ListSelectionEvent;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenVarianteItemPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenVarianteItemPanel extends FremdarbeitenVarianteItemPanelGenerated
{
	/**
	 * Index to reselect after the store-and-reload that a toggle starts; -1 means nothing is
	 * pending.
	 */
	protected int         selected=-1;
	/**
	 * Read in fillWith and handed out for the Anfragen button by getObjectIdForButton.
	 */
	protected ObjectId    anfrageID;
	protected	MsButton        direktEingabe;
	protected MsInfoField kostenFix;
	protected MsInfoField kostenProTausend;
	
	public FremdarbeitenVarianteItemPanel()
	{
		super();
	}
    
	public FremdarbeitenVarianteItemPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(780,375);
		initComponents();
	}

	public void actionPerformed(Object source)
	{
		// Events can arrive before initComponents has created the list; until then they are
		// dropped.
		if(bezugsobjekte==null) return;
	    
		if(source==bezugsobjekte.getJComponent())
		{
			// A click on the list only disables nicht zuordnen here; valueChanged later sets both
			// buttons from the actual selection.
			nicht_zuordnen.setEnabled(false);
		}
		else if (source==zuordnen.getJComponent())
		{
			setToggledBezugsObjekt(true);
		}
		else if (source==nicht_zuordnen.getJComponent())
		{
			setToggledBezugsObjekt(false);
		}
		else super.actionPerformed(source);
	}
    
	public void enableButtonsDespiteOfBlocking()
	{
	    anfragen.setEnabled(true);
	}
    
	public void fillWith(ParameterHashtable ph)
	{
	    titelFremdkostenItem.setValue(ph.getString("TitelFremdkostenItem"));
		bemerkung.setValue(ph.getString("Bemerkung"));
		verarbeitung.setValue(ph.getString("Verarbeitung"));
		queryTransportkosten.setValue(ph.getBoolean("queryTransportkosten"));
        
		mengeneinheit.setValue(ph.getString("Mengeneinheit"));
        menge1.setValue(ph.getString("Menge1"));
		menge2.setValue(ph.getString("Menge2"));
        menge3.setValue(ph.getString("Menge3"));

		preiseinheit.setValue(ph.getString("Preiseinheit"));
		waehrungen.setValue(ph.getString("Waehrungen"));
		
		preisProPreiseinheit1.setValue(ph.getString("PreisProPreiseinheit1"));
		preisProPreiseinheit2.setValue(ph.getString("PreisProPreiseinheit2"));
		preisProPreiseinheit3.setValue(ph.getString("PreisProPreiseinheit3"));

		bezugsobjekte.contents(ph.getNamedObjectIds("alleBezugsobjekte"));
		// Selecting the first entry gives setButtonStati below a current value to test; on an
		// empty list both buttons are disabled instead.
		if(!bezugsobjekte.getData().isEmpty()) bezugsobjekte.setSelectedIndex(0);

		setButtonStati();
		
		anfrageID=ph.getObjectId("anfrageID");
		
		kostenFix.setValue(ph.getString("fixKosten"));
		kostenProTausend.setValue(ph.getString("kostenProTausend"));
		// A pending index from setToggledBezugsObjekt overrides the first-entry selection once and
		// is then reset, so later fills start at entry 0 again.
		if(selected>=0) 
		{
		    bezugsobjekte.setSelectedIndex(selected);
		    setButtonStati();
		    selected=-1;
		}
	}

	public String[] getFillDataDescription()
	{
	    // A flat array of type and key pairs, two strings per value, so its length is always even.
	    return new String[]{"String"        ,"titelFremdkostenItem",
                				    "String"        ,"bemerkung",
							        "String"        ,"verarbeitung",
							        "Boolean"       ,"queryTransportkosten",
							        "String"        ,"mengeneinheit",
							        "String"        ,"menge1",
							        "String"        ,"menge2",
							        "String"        ,"menge3",
							        "String"        ,"preiseinheit",
							        "String"        ,"waehrungen",
							        "String"        ,"preisProPreiseinheit1",
							        "String"        ,"preisProPreiseinheit2",
							        "String"        ,"preisProPreiseinheit3",
                                    "NamedObjectId" ,"bezugsobjekte",
							        "NamedObjectIds","alleBezugsobjekte",
							        "ObjectId"      ,"anfrageID",
							        "String"        ,"fixKosten",
							        "String"        ,"kostenProTausend"
							       };	
	}

	public  FremdarbeitenVarianteFrame getFremdarbeitenFrame()
	{
		// Throws ClassCastException if the panel sits in a frame of another type;
		// FremdarbeitenKomponenteFrame passes as a subclass.
		return (FremdarbeitenVarianteFrame) getFrame();     
	}
	
	/**
	 * Returns the inclusive range (low in X, high in Y) between the selection and the nearest
	 * entry already in the target state. Example: entries n,n,z with 0 selected and zuordnen true;
	 * searchNextIndex finds 2, so X=0, Y=2 and all three become assigned. Entries z,z,z with 2
	 * selected and zuordnen false; no unassigned entry exists, nextIndex comes back as 2 and is
	 * set to 0, so X=0, Y=2.
	 */
	public MsPoint getIndizesForUpdate(boolean zuordnen)
	{
	    MsPoint newIndizes=new MsPoint();
	    
	    int lastIndex=bezugsobjekte.getSelectedIndex();
		int nextIndex=searchNextIndex(lastIndex,zuordnen);
		// When unassigning finds no other unassigned entry, the range is stretched down to entry
		// 0.
		if(!zuordnen && (lastIndex==nextIndex)) nextIndex=0;
		
	    if(lastIndex<=nextIndex)
		{
			newIndizes.setX(lastIndex);
			newIndizes.setY(nextIndex);
		}
		else
		{
			newIndizes.setX(nextIndex);
			newIndizes.setY(lastIndex);
		}
		
	    return newIndizes;
	}
	
	public ParameterHashtable getInput()
	{
	    // Fills only the keys of getStoreDataDescription: the four editable values and the
	    // assigned list entries.
	    ParameterHashtable ph=new ParameterHashtable(getStoreDataDescription());
        
		ph.putString("titelFremdkostenItem",titelFremdkostenItem.getValue());
	    ph.putString("bemerkung",bemerkung.getValue());
	    ph.putString("verarbeitung",verarbeitung.getValue());
		ph.putBoolean("queryTransportkosten",queryTransportkosten.getValue());
	    ph.putNamedObjectIds("bezugsobjekte",getAlleZugeordnetenIds());
	    
	    return ph;
	}
	
	public ObjectId getObjectIdForButton(MsButton button)
	{
		// anfragen is tied to the id loaded by fillWith, direktEingabe to the current page object,
		// and every other button to the frame's main object.
		if(button==anfragen) return anfrageID;
		else 
		if(button==direktEingabe) return getFrame().getThePageObject();
		else return getFrame().getTheObject();
	}
	
	public String[] getStoreDataDescription()
	{
	    return new String[]{"String"        ,"titelFremdkostenItem",
                				    "String"        ,"bemerkung",
							        "String"        ,"verarbeitung",
							        "Boolean"       ,"queryTransportkosten",
							        "NamedObjectIds","bezugsobjekte"
							       };
	}
	
	public void initComponents() 
	{
        setLayout(null);
        newBorder("");
        
        setColumnPixelWidth(new int[] {100,250,100,100,100,100,10,10,10,10,10,10,10});
        
        titelFremdkostenItem = newText("Arbeitstitel");
        
        bemerkung = newText("Bemerkung");
        verarbeitung = newTextArea("Verarbeitung",3);
		skipLine();
		setColumnPixelWidth(new int[] {250,150,100,100,100,100,10,10,10,10,10,10,10});
		queryTransportkosten = newCheckBox("Partnerbetrieb trägt Transportkosten");        

        setColumnPixelWidth(new int[] {100,100,80,100,20,100,100,100,100,100,10,10,10,10,10,10,10,10,10,10});
        
        mengeneinheit = newInfo("Mengen in");
        menge1 = newInfoBasic(3,7);
        menge2 = newInfoBasic(5,7);
        menge3 = newInfoBasic(7,7);
        
		setColumn(0);
		preiseinheit = newInfo("Preis");
		appendNextField();
        waehrungen = newInfoBasic();
        preisProPreiseinheit1 = newInfoBasic(3,8);
        preisProPreiseinheit2 = newInfoBasic(5,8);
        preisProPreiseinheit3 = newInfoBasic(7,8);        

    	newInfo("Direkteingabe:",5,6);
    	kostenFix = newInfo("Fixkosten",5,7);
        kostenProTausend = newInfo("pro Tausend",5,8); 
        
        setColumnPixelWidth(new int[] {500,30,120,100,20,100,20,100,10,10,10,10,10,10,10,10,10,10,10,10});

        bezugsobjekte = newListBox("Status      Komponente",0,10,1,5);
        bezugsobjekte.singleSelection();
		// A monospaced font keeps the status text, which is padded with spaces, in line with the
		// component text.
		bezugsobjekte.setFont(new Font("Courier New",Font.PLAIN,13));
		
        zuordnen = newButton("zuordnen","selektiertesBezugsobjektZuordnen",2,11);
        nicht_zuordnen = newButton("nicht zuordnen","selektiertesBezugsobjektNichtZuordnen",2,12);
        // Starts disabled; setButtonStati enables it once an assigned entry is selected.
        nicht_zuordnen.setEnabled(false);
        
        anfragen = newButton("Anfragen","VorkalkFremdarbeitenAnfragen",2,14);         
    	direktEingabe = newButton("Direkteingabe","FremdkostenDirekteingabe",2,15);
    	fill();
	}

	public boolean isItemZugeordnet(int index)
	{
		// An entry counts as assigned when its name starts with 'z', as in "zugeordnet"; "nicht
		// zugeordnet" starts with 'n'. An empty name makes charAt throw
		// StringIndexOutOfBoundsException.
		if(bezugsobjekte.getData().get(index).getName().charAt(0)=='z') return true;
        else return false;
	}
	
	public static void main(String[] args) 
	{
		MsFrame mf = new MsFrame();
		FremdarbeitenVarianteItemPanel ifp = new FremdarbeitenVarianteItemPanel(mf);
		System.out.println("Dummy: "+ifp.toString());
		mf.addPanel(ifp);
		mf.start();
	}
	
	/**
	 * Searches forward from lastIndex, then backward, for the nearest entry whose assigned state
	 * equals zugeordnet, and returns lastIndex if there is none. With lastIndex -1 the forward
	 * search starts at 0, and the backward loop does not run.
	 */
	public int searchNextIndex(int lastIndex,boolean zugeordnet)
	{    
	    for(int c=lastIndex+1;c<bezugsobjekte.getData().size();c++)
		{  
			if(isItemZugeordnet(c)==zugeordnet)
			{
				return c;
			}
		}
        
		for(int c=lastIndex-1;c>=0;c--)
		{  
			if(isItemZugeordnet(c)==zugeordnet)
			{
				return c;
			}
		}
        
		return lastIndex;
	}


	public void setButtonStati()
	{
		 if(bezugsobjekte.getData().isEmpty())
		 {
			 zuordnen.setEnabled(false);
			 nicht_zuordnen.setEnabled(false);		    	
		 }
		 else
		 {
			 // For a selected entry exactly one button is enabled: zuordnen for an unassigned
			 // entry, nicht zuordnen for an assigned one.
			 boolean zugeordnet=(bezugsobjekte.getValue().getName().charAt(0)=='z');
		     zuordnen.setEnabled(!zugeordnet);
			 nicht_zuordnen.setEnabled(zugeordnet);
		 }
	}

	public void setToggledBezugsObjekt(boolean zuordnen)
	{
		String txt="nicht zugeordnet ";
	    if(zuordnen) txt="zugeordnet      ";
	    
		MsPoint newIndizes=getIndizesForUpdate(zuordnen);
	    for(int c=newIndizes.getX();c<=newIndizes.getY();c++)
	    {
			// The status text replaces each whole name in the range, so its first letter decides
			// isItemZugeordnet from now on.
			bezugsobjekte.getData().get(c).setName(txt);
	    }
	    
		// Kept for the next fillWith, since updateItemPanel stores the page and then reloads it.
		selected=bezugsobjekte.getSelectedIndex();
		getFremdarbeitenFrame().updateItemPanel();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Selection events are ignored while the panel is inactive or before the list exists.
		if(bezugsobjekte==null || !queryPanelActive) return;
	    Object source = e.getSource();
		MsSystem.println("valueChanged");
		
		if(source==bezugsobjekte.getJComponent()) setButtonStati();
	}
    
	public NamedObjectIds getAlleZugeordnetenIds()
	{
		// Collects the assigned entries in list order; an empty list yields an empty
		// NamedObjectIds.
		NamedObjectIds newIds=new NamedObjectIds();
	    for(int c=0;c<bezugsobjekte.getData().size();c++)
	    {
	        if(isItemZugeordnet(c)) newIds.add(bezugsobjekte.getData().get(c));	
	    }    
	    return newIds;
	}
}
