package beltavia.system;

public class ModalDialog
{
}
