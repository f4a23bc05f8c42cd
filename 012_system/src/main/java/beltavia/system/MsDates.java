package beltavia.system;

public class MsDates
{
}
