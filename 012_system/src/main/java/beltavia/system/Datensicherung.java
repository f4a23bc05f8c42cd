package beltavia.system;

public class Datensicherung
{
}
