/*
 * Comparator that sorts Geschue4ftsjahr objects in ascending order through their own compareTo.
 */
package beltavia.teamwork.komponente;

import java.util.Comparator;

public class Geschue4ftsjahrSortAscending implements Comparator{

	public int compare(Object obj1,Object obj2){
		if(obj1 instanceof Geschue4ftsjahr && obj2 instanceof Geschue4ftsjahr){
			// Mixed types always give -1.
			return ((Geschue4ftsjahr)obj1).compareTo((Geschue4ftsjahr)obj2);
		}
		else return -1;
	}
}
