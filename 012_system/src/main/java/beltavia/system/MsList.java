package beltavia.system;

public class MsList
{
}
