package beltavia.system;

public class MsMenge
{
}
