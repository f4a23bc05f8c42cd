package beltavia.system;

public class MsMengeField
{
}
