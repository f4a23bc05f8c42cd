/*
 * An exposure step that looks up its Apls in the conventional prepress lists of the global
 * Kalkulation. It picks paper or film materials according to its output medium and builds its Avg
 * items for setup, execution and an optional development pass. Creating it with a parent registers
 * it in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBelichtenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class AbstractBelichten extends AbstractBelichtenGenerated {
  
	public AbstractBelichten() {
		super();	  
	}
	
	public AbstractBelichten(MsObject parent) {
    super(parent);
    
    Kalkulation.getKalkulation().getDatabase().addObject(this);    	
	}
	
	public AbstractBelichten(Integer obid) {
		super(obid);
	}
	
	
	public static void main(String[] args) {
		MsObject dummy = new AbstractBelichten();
		System.out.println("Dummy: " + dummy.toString());
	}
	
	
  public MsObject getSqlParent() {
		return parent();
	}
	

  public String infoString() {
    return super.infoString();
  }
  
  
  public AbstractApls getAplsForAvg() {
	   // queryFremdarbeiten is passed as the queryEigen argument, which getAplsFor compares
	   // inverted; with no match the result is a one-element list holding the default Apl.
	   return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().
	       getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());	   	  
  }
  
  
  public AbstractMaterialien getMaterialienEntsprechendAvg() {
  	// Paper output uses the output papers; a missing or non-paper output medium falls back to
  	// films.
  	if (getAusgabeAuf() != null) {
  		if (getAusgabeAuf().isPapier()) {
    		return Kalkulation.getInstance().getAlleMaterialien().getAusgabepapiereWithoutDefault();
  		}
  	}
  	return Kalkulation.getInstance().getAlleMaterialien().getFilmeWithoutDefault();
  }
  
  
  public AbstractApls getEntwicklungsApls() {
	   return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().
	       getAplsFor(getEntwicklungsAvg(), getFormat(), queryFremdarbeiten());	   	  
  }
  
  
  public String getAplDialog() {
  	return Kalkulation.getInstance().getAlleApls().getKonventionelleVorstufeApls().getAplDialog();
  }
  
  
  public MsFormat getFormat() {
		// A missing format becomes an empty MsFormat rather than null.
		if (getFormatBasic() == null) {
		  return new MsFormat();
		}
		else {
		  return this.getFormatBasic();	
		}
	}


  public String getFormatForTableAsString() {
  	if (this.getFormat() == null) {
  		return "";
  	}
  	else {
    	return this.getFormat().toString();  		
  	}
  }
  
  
	public void setFormat(MsFormat format) {
		this._format = format;
	}
	  

  public AvgItems createAvgItems() {
  	AvgItems avgItems = new AvgItems();

  	// Setup and execution items are always added. When getEntwicklung is set, a second pair
  	// follows for the film development Leistung of the development Apls: setup with count 1 and
  	// execution with getAnzahl. Any exception is logged, and the items added up to that point are
  	// still returned.
  	try {
	   	// *** Rüsten	   
	  	avgItems.addAvgItem(createAvgItemRüsten());
	
	  	// *** Ausführen
	  	avgItems.addAvgItem(createAvgItemAusführen());
	
	   	// *** Entwicklung
	  	if (getEntwicklung() != null) {
      	// *** Entwicklung - Rüsten
    		avgItems.addAvgItem(createAvgItemRüsten(1, getEntwicklungsApls().getLeistungDescriptions(). 
    				  searchId(LeistungDescription.getFilmentwicklung())));
    		
      	// *** Entwicklung - Ausführung
    		avgItems.addAvgItem(createAvgItemAusführen(getAnzahl().get(), getEntwicklungsApls().getLeistungDescriptions(). 
    				  searchId(LeistungDescription.getFilmentwicklung())));
	  	}
  	}
  	catch (Exception e) {
  		MsSystem.printStackTrace(e, "createAvgItems");
  	}  	
  	
  	return avgItems;
  }  		
    	  
}
