package beltavia.system;

public class MsDfufcNummer
{
}
