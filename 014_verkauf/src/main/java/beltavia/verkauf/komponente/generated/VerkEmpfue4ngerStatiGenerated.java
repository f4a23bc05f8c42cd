/*
 * Typed list of VerkEmpfue4ngerStatus entries on top of MsSymbols. Reading by position casts the
 * element and has the Verkauf database load it before returning it. first and last go through get,
 * so they load too.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkEmpfue4ngerStatus;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkEmpfue4ngerStatiGenerated extends MsSymbols{
	//-------------------------------------------
	public VerkEmpfue4ngerStatiGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatiGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatiGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatus get(int pos){
		VerkEmpfue4ngerStatus empfängerStatus = (VerkEmpfue4ngerStatus)elements.get(pos);
		// The load runs on every call, so repeated reads of one position load repeatedly.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(empfängerStatus);
		return empfängerStatus;
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatus first(){
		return get(0);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatus last(){
		// With size 4 this reads position 3. An empty list gives get(-1), and nothing here checks
		// for that.
		return get(size() - 1);
	}
	//-------------------------------------------
	@Override
	public String getElementTyp(){
		// Spelled with an umlaut, unlike the Java class name VerkEmpfue4ngerStatus, so code
		// matching on this value must use this spelling.
		return "VerkEmpfängerStatus";
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
