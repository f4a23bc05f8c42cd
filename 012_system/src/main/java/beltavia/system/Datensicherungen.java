package beltavia.system;

public class Datensicherungen
{
}
