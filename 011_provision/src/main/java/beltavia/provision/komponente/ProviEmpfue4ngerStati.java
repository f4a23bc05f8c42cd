/*
 * Holds a collection of recipient statuses in which index 0 is treated as the active status.
 * searchStatus finds a status by its text and otherwise falls back to that active entry.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;

public class ProviEmpfue4ngerStati 
    extends beltavia.provision.komponente.generated.ProviEmpfue4ngerStatiGenerated {

    protected int AKTIV = 0;

public ProviEmpfue4ngerStati() {
    super();}

public ProviEmpfue4ngerStati( Integer index ) {
    super( index );
}

public ProviEmpfue4ngerStati(MsObject obj) {
    super(obj);
}

public ProviEmpfue4ngerStatus getStatusAktiv() {
	return get(AKTIV);
}

public String infoString() {
        return super.infoString();
}

public static void main(String[] args) {
        ProviEmpfue4ngerStati dummyObject = 
        new ProviEmpfue4ngerStati();
        System.out.println("Dummy: " + dummyObject.toString());
}
void newMethod() {

}

/**
 * Matching is exact and case-sensitive and the first match wins, so with duplicate texts the lower
 * index is returned; no match, including a null argument, returns the entry at AKTIV.
 */
public ProviEmpfue4ngerStatus searchStatus(String status) {
	for ( int i=0; i<size(); i++ ) {
		if ( get(i).getString().get().equals( status ) ) {
			return get(i);
		}
	}
	return get(AKTIV);
}

}
