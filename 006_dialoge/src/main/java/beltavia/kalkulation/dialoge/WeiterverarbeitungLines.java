/*
 * Keeps WeiterverarbeitungLine objects in the inherited elements list and casts them on access.
 * Callers can collect the inputs of the lines that have one as NamedObjectIds, or find the line
 * whose type component is a given combo box.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsComboBox_;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class WeiterverarbeitungLines extends MsAbstractCollection{

	public WeiterverarbeitungLines(){
	}
	
    public WeiterverarbeitungLines(Integer auftraggeberId){
    	super(auftraggeberId);
    }

    public WeiterverarbeitungLines(MsObject msObject){
        super(msObject);
    }
    
	public WeiterverarbeitungLines(boolean full){
		super(full);
	}

	public WeiterverarbeitungLine get(int i) {
		return (WeiterverarbeitungLine)elements.get(i);
	}
    
    public NamedObjectIds getAsNamedObjectIds() {
    	
	   	NamedObjectIds namedObjectIds = new NamedObjectIds();
	
	   	// Lines without input are skipped, so the result may be shorter than this collection, or
	   	// empty.
	   	for(int i=0;i<size();i++){
			if(get(i).hasInput()){
				namedObjectIds.add(get(i).getInputAsNamedObjectId());
			}
    	}
    	
    	return namedObjectIds;
	}
    
		/**
		 * Returns the first line whose type component equals the box, or null when no line
		 * matches.
		 */
		public WeiterverarbeitungLine getLine(MsComboBox_ msComboBox_) {
			
			for(int i=0;i<size();i++){
				if(get(i).getTyp().getJComponent().equals(msComboBox_)){
					return get(i);
				}
			}

			return null;
		}

	void newMethod() {
	}

	/**
	 * Asks for index size()-1, so the collection must not be empty.
	 */
	public WeiterverarbeitungLine last() {
		return get(size()-1);
	}
	
}
