package nl.galsato.advice.insight_overview
