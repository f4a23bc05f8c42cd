package beltavia.system;

public class LeistungsTable
{
}
