package nl.galsato.feedback.presentation.troubleshoot.create_report
