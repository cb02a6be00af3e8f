/*
 * Shows a modal OK/Cancel dialog titled EID and returns '0' for OK and '1' for any other answer,
 * including closing the dialog.
 */
package be.evvovia.gui;

import javax.swing.JOptionPane;

public class AssureEidPresentPanel {

    public char[] obtainPIN(String message) {
        int answer = JOptionPane.showConfirmDialog(null, message, "EID", JOptionPane.OK_CANCEL_OPTION);
        return new char[] {answer == JOptionPane.OK_OPTION ? '0' : '1'};
    }
}
