package beltavia.system;

public class MsFaxNummer
{
}
