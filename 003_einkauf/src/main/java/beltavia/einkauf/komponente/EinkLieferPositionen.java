/*
 * Manages a list of delivery lines: it creates new lines, links them to a call-off, and filters
 * the list by tax type, invoicing state or a maximum count. The filters return a new list, except
 * when the tax type is arbitrary or max is zero, where this same list is returned. A line counts
 * as invoiced once it has follow positions, and any such line makes queryDelete answer false.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferPositionenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class EinkLieferPositionen extends EinkLieferPositionenGenerated {

public EinkLieferPositionen() {
}

public EinkLieferPositionen(Integer id) {
	super(id);
}

public EinkLieferPositionen(MsObject parent) {
	super(parent);
}

public void appendAsXmlTo(XmlElement xmlElementLager,XmlElement xmlElementProduktion) {
	for(int i = 0; i < size(); i++){
		get(i).appendAsXmlTo(xmlElementLager,xmlElementProduktion);
	}
}
/**
 * Tax types are compared through each line's order position using equals.
 */
public EinkLieferPositionen getPositionenFor(UmsatzsteuerArt art) {
	if(art.isBeliebig()){
		return this;
	}
	else{
		EinkLieferPositionen positionen = new EinkLieferPositionen();
		for(int i = 0; i < this.size(); i++){
			MsObject o = get(i).getBestellPosition().getUmsatzsteuer();
			if(o.equals(art)){
				positionen.add(get(i));
			}
		}
		return positionen;
	}
}
public EinkLieferPositionen getZuFakturierendePositionen() {
	EinkLieferPositionen zuFakturierendePositionen = new EinkLieferPositionen();
	for(int i = 0; i < this.size(); i++){
		if(get(i).getFolgePositionen().isEmpty()){
			zuFakturierendePositionen.add(get(i));
		}
	}
	return zuFakturierendePositionen;
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] arg){
	MsObject  dummy = new EinkLieferPositionen();
	System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
}
/**
 * The new line gets this list's parent, so its number comes from that frame; it is then appended
 * here.
 */
public EinkLieferPosition newItem() {
	EinkLieferPosition position = new EinkLieferPosition(parent());
	add(position);
	return position;
}

/**
 * Wires a new line to a call-off. It is added to the call-off's list and as a follow position of
 * the order position, and the order frame's selection status is refreshed. Then the call-off, the
 * storage part when present, the order position and a copy of the call-off quantity are set.
 */
public EinkLieferPosition newItem(EinkAbruf abruf) {
	EinkLieferPosition position = newItem();
	abruf.getLieferPositionen().add(position);
	abruf.getBestellPosition().getFolgePositionen().newItem(position);
	abruf.getBestellPosition().getFrame().updateSelectionStatus();
	position.setAbruf(abruf);
	if(abruf.getBestellPosition().hasLagerteil())
		position.setLagerTeil(abruf.getBestellPosition().getLieferinformation().getLagerTeil());
	position.setAusgangsPosition(abruf.getBestellPosition());
	position.setMenge(abruf.getMenge().copy());
	return position;
}
void newMethod(){}
public EinkLieferPositionen getFakturierte() {
	EinkLieferPositionen fakturierte = new EinkLieferPositionen();
	for(int i = 0; i < this.size(); i++){
		if(!get(i).getFolgePositionen().isEmpty()){
			fakturierte.add(get(i));
		}
	}
	return fakturierte;
}
public EinkLieferPositionen getMaxPositionen(int max) {
	// Zero means no limit.
	if(max == 0){
		return this;
	}
	else{
		EinkLieferPositionen max_collection = new EinkLieferPositionen();
		max_collection.addAll(getMax(max));
		return max_collection;
	}
}
public boolean queryDelete() {
	for(int i = 0; i < size(); i++){
		if(!get(i).getFolgePositionen().isEmpty()){
			return false;
		}
	}
	return true;
}
} // end class
