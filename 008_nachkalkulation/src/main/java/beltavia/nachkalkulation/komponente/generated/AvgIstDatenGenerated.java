/*
 * Abstract AvgDaten collection whose get casts the element to Tue4tigkeitsData and passes it to
 * queryLoadObject before returning it. first() and last() use get, reading index 0 and index
 * size()-1.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AvgDaten;
import beltavia.nachkalkulation.komponente.Tue4tigkeitsData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AvgIstDatenGenerated extends AvgDaten {

	public AvgIstDatenGenerated() {
	}

	public AvgIstDatenGenerated(Integer anObjId) {
		super(anObjId);
	}

	public AvgIstDatenGenerated(MsObject aObj) {
		super(aObj);
	}

	public Tue4tigkeitsData first() {
		return get(0);
	}
	
	@Override
	public Tue4tigkeitsData get(int i) {
		Tue4tigkeitsData tmp = (Tue4tigkeitsData) elements.get(i);
		MsSystem.getDatabase().queryLoadObject(tmp);
		return tmp;
	}

	@Override
	public String getElementTyp() {
		// Written with a Unicode escape; this string is what getElementTyp() reports, while get
		// casts elements to Tue4tigkeitsData.
		return "T\u00e4tigkeitsData";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public Tue4tigkeitsData last() {
		return get(size()-1);
	}

}
