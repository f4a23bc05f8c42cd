/*
 * Typed list of Kreditkarte elements: get casts the stored element and has the Geldverkehr
 * database load it before returning it. first and last both go through get, so the elements they
 * return are loaded the same way.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Kreditkarte;
import beltavia.system.MsObject;

public abstract class KreditkartenGenerated extends AbstractGeldverkehrObjects{
	public KreditkartenGenerated() {
		super();
	}

	public KreditkartenGenerated(Integer id) {
		super(id);
	}

	public KreditkartenGenerated(MsObject parent) {
		super(parent);
	}

	public Kreditkarte first(){
		return get(0);
	}
	public Kreditkarte get(int index){
		Kreditkarte result = (Kreditkarte) elements.get(index);
		 Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(result);
		return result;
	}

	public String getElementTyp(){ return "Kreditkarte"; }

	public Kreditkarte last(){
		return get(size() - 1);
	}
public	String		infoString(){ return super.infoString(); }
}
